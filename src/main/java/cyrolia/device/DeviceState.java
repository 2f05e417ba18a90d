package cyrolia.device;

import java.util.Date;

import util.UncertainValue;

/**
 * This class represents a named state for a device, and is
 * characterized by a value and a confidence.
 */
public class DeviceState extends UncertainValue
{
   /**
    * Empty constructor
    */
   public DeviceState()
   {
      super();
   }

   /**
    * No-name constructor
    */
   public DeviceState(int value, int confidence)
   {
      super(value, confidence);
   }

   /**
    * No-name constructor
    */
   public DeviceState(Object value, int confidence)
   {
      super(value, confidence);
   }

   /**
    * This constructor initializes the device state.
    * @param n name
    */
   public DeviceState(String n)
   {
      super();
      name = n;
   }

   /**
    * This constructor initializes the device state.
    * @param n name
    * @param value the value
    * @param confidence in the value
    */
   public DeviceState(String n, int value, int confidence)
   {
      super(value, confidence);
      name = n;
   }

   /**
    * This constructor initializes the device state.  An Object value is assumed.
    * @param n  name
    * @param v  the value
    * @param c  the confidence
    */
   public DeviceState(String n, Object v, int c)
   {
      super(v, c);
      name = n;
   }

   /**
    * This constructor initializes the device state.
    * @param n  name
    * @param value  the value
    * @param confidence  the confidence
    */
   public DeviceState(String n, boolean value, int confidence)
   {
      super(value, confidence);
      name = n;
   }

   public DeviceState(boolean value, int confidence)
   {
      super(value, confidence);
   }

   /**
    * @return the age of this state, in milliseconds
    */
   public long age()
   {
      // Milliseconds since the last change. For example, modified at 1000 and read at 4600 gives
      // 3600. A state built just now reports about 0.
      return System.currentTimeMillis() - getModifyTime();
   }

   /**
    * Equals: the values must be equal as the superclass defines it,
    * and the object must be a DeviceState with the same name
    *
    * @param o object to compare with
    * @return true if equivalent
    */
   public boolean equals(final Object o)
   {
      // The cast and the name comparison run only when super.equals is true. A null name on this
      // state throws NullPointerException here.
      return super.equals(o) && name.equals(((DeviceState) o).name);
   }

   /**
    * @return  when the value was last modified
    */
   public long getModifyTime()
   {
      return modifyTime;
   }

   /**
    * @return the name
    */
   public String getName()
   {
      return name;
   }

   /**
    * Clear this state back to just instantiated.  Keep the name.
    */
   public void reset()
   {
      // The name is kept. Value and confidence are cleared, and the modify time moves to now, so
      // age() restarts from zero.
      confidence = 0;
      value = null;
      resetModifyTime();
   }

   /**
    * Reset the modification time to now
    */
   protected void resetModifyTime()
   {
      modifyTime = System.currentTimeMillis();
   }

   /**
    * @param n new name
    */
   public void setName(String n)
   {
      name = n;
   }

   /**
    * @return a string representation
    */
   public String toString()
   {
      return "State " + name + " " + super.toString() + "; modified " + new Date(modifyTime);
   }

   /**
    * Hook: set modified
    */
   protected void valueModified()
   {
      // Whenever the superclass invokes this hook, age() restarts from zero.
      resetModifyTime();
   }

   /**
    * Constructors without a name leave "DEFAULT", so unnamed states compare equal by name.
    * modifyTime starts at construction.
    */
   protected String name = "DEFAULT";
   protected long modifyTime = System.currentTimeMillis();
}
