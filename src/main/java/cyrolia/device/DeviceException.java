package cyrolia.device;

/**
 * This class records an exception that occurred while using cyrolia.device
 * devices.
 */
public class DeviceException extends java.lang.Exception
{
   /**
    * This constructor initializes the device exception.
    *
    * @param s The detailed message.
    */
   public DeviceException(String s)
   {
      this(s, null);
   }
   /**
    * This constructor initializes the device exception.
    *
    * @param s The detailed message.
    * @param t the detail
    */
   public DeviceException(String s, Throwable t)
   {
      super(s);
      message = s;
      detail = t;
   }
   public String getMessage()
   {
      String m = message;
      // The nested message is appended only when a detail is present. Without one, getMessage is
      // the plain message.
      if (detail != null) m += "; nested message is " + detail.getMessage();
      return m;
   }
   /**
    * This method returns the message followed by the detail.
    *
    * @return The message and detail.
    */
   public String toString()
   {
      // With no detail this prints "null" after the colon.
      return message + ": " + detail;
   }
   private String message;
   public Throwable detail;
}
