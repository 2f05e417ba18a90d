package demo;

/**
 * A group that also boots mess scripts.
 */
public interface MessGroup extends Group
{
}
