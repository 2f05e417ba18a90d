/*
 * Drives a chain of serially connected cameras over one serial port. It frames command, inquiry
 * and broadcast packets and writes them out, while a background CameraSpeak thread reads the
 * replies, splits them at each 0xFF terminator, decodes them and passes the results to listeners.
 * Listeners sit in eight buckets indexed by camera address; bucket 0 gets every event and holds
 * the controller's own listener, which releases a per-camera lock on each acknowledgement or
 * error, so each camera has at most one unacknowledged command. Inquiries are queued in
 * commandList, and each result is paired with the oldest queued inquiry to learn what was asked.
 * main serves one local terminal or many socket clients, each with a terminal ID used to filter
 * replies.
 */
package serial;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Vector;

import javax.comm.CommPort;
import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;

public class SonyEVID30CameraController {
    private String portNumber;
    
    /**
     * Read only by the CameraSpeak thread; set only when the port opens without error.
     */
    private DataInputStream in;
    private OutputStream out;

    /**
     * Reader thread that decodes replies and calls listeners on its own thread.
     */
    private CameraSpeak speak;

    /**
     * Written from the reader thread when an address-set reply arrives; stays 0 until then.
     */
    private byte numberOfCameras;
    /**
     * Per-camera busy flag indexed by camera address; true from the moment sendCommand takes it
     * until an ack, error or flush clears it.
     */
    private boolean[] camLock;

    /**
     * Inquiries written but not yet answered, oldest first; replaced by a fresh Vector on power-on
     * and in clearLocks, which drops any unanswered inquiries.
     */
    private Vector commandList;

    /**
     * Last command actually written by sendCommand; its terminalID decides which per-camera
     * listeners receive acks and errors.
     */
    private CameraInstruction currentCommand;
    
    /**
     * Number of sendCommand callers per camera that passed the flush check and are still waiting
     * for the lock; changed only while holding this object's monitor.
     */
    private int[] pendingCommands;
    /**
     * Set by flush while callers are waiting; those callers then drop their command instead of
     * sending it, and the last one out resets the flag.
     */
    private boolean[] flushCommands;

    /**
     * Milliseconds the port open call may wait for the port to become free.
     */
    private int timeout_wait = 1000;
    
    /**
     * Opens the named port at 9600 baud, 8 data bits, 1 stop bit, no parity, then starts the
     * reader and registers the internal listener before broadcasting address set, so the count
     * reply already has a receiver. If the port is missing, is not serial or fails to open, the
     * problem is printed and the constructor returns before starting the reader or sending
     * anything.
     */
    public SonyEVID30CameraController(String portNumber) {
        // Arrays have 8 slots so a camera address from 0 to 7 indexes them directly.
        camLock = new boolean[8];
        commandList = new Vector();
        pendingCommands = new int[8];
        flushCommands = new boolean[8];
        
        this.portNumber = portNumber;
        try {
            CommPortIdentifier portId = CommPortIdentifier.getPortIdentifier(portNumber);
            if(portId.getPortType() != CommPortIdentifier.PORT_SERIAL) {
                System.out.println(portNumber + " is not a serial port.");
                return;
            }
            SerialPort port = (SerialPort)portId.open("SonyEVID30CC", timeout_wait);
            port.setSerialPortParams(9600,
                                     SerialPort.DATABITS_8,
                                     SerialPort.STOPBITS_1,
                                     SerialPort.PARITY_NONE);
            
            out = ((CommPort)port).getOutputStream();
            in = new DataInputStream(((CommPort)port).getInputStream());
        } catch(Exception e) {
            e.printStackTrace();
            return;
        }

        for(int i = 0; i < camLock.length; i++) {
            camLock[i] = false;
        }

        for(int i = 0; i < pendingCommands.length; i++) {
            pendingCommands[i] = 0;
        }
        
        for(int i = 0; i < flushCommands.length; i++) {
            flushCommands[i] = false;
        }
        
        
        speak = new CameraSpeak(this);
        speak.start();
        // Address 0 files this listener in bucket 0, where every camera's events arrive without
        // terminal filtering.
        speak.addCameraListener(new CameraAdapter(0) {
                public void cameraCountReported(byte count) {
                    System.out.println("Found: " + String.valueOf(count) + " camera(s).");
                    numberOfCameras = count;
                }
                
                // The lock is freed on acknowledgement rather than on completion, so the next
                // queued command for this camera goes out as soon as the current one is
                // acknowledged.
                public void commandAcknowledged(CameraSpeakReplyEvent ev) {
                    clearCamLock(ev.getCameraAddress());
                }
                
                // Errors also free the lock; otherwise a rejected command would keep later
                // sendCommand calls for that camera spinning.
                public void errorOccured(CameraSpeakErrorEvent ev) {
                    clearCamLock(ev.getCameraAddress());
                }
                
                // Waiting commands for this camera are discarded, every queued inquiry is dropped,
                // and address set is broadcast again.
                public void powerOnReported(CameraSpeakEvent ev) {
                    System.out.println("Camera " + String.valueOf(ev.getCameraAddress()) + " power on.\n\r");
                    flush(ev.getCameraAddress());
                    commandList = new Vector();
                    addressSet();
                }
            });
        // Broadcast last so the count reply reaches the listener registered above.
        addressSet();
    }
    
    /**
     * Listeners are filed by their own getCameraAddress(), so one with address 0 hears every
     * camera.
     */
    public void addCameraListener(CameraListener l) {
	speak.addCameraListener(l);
    }

    public void removeCameraListener(CameraListener l) {
	speak.removeCameraListener(l);
    }

    
    /**
     * Payload 0x30 0x01 goes out as 0x88 0x30 0x01 0xFF; the reply is turned into a camera count
     * by CameraSpeak.process.
     */
    public void addressSet() {
        byte[] rawCommand = new byte[2];
        rawCommand[0] = 0x30;
        rawCommand[1] = 0x01;
        broadcastCommand(rawCommand);
    }

    /**
     * Frames a payload for all cameras as header, payload, 0xFF. It takes no lock and queues
     * nothing, so its replies are tied to no terminal; write errors are only printed.
     */
    public void broadcastCommand(byte[] rawCommand) {
        try{
            // 0x80 | 0x08 is 0x88, the same broadcast address that process leaves unchanged on
            // replies.
            out.write((0x80 | (byte) 0x08));
            out.write(rawCommand);
            out.write(0xff);
            out.flush();
        }
        catch(IOException e) {
            System.out.println("SonyEVID30Camera broadcast command: " + e);
        }
    }
    
    /**
     * Indexes camLock directly, so an address outside 0 to 7 throws
     * ArrayIndexOutOfBoundsException.
     */
    private void clearCamLock(byte cam) {
        System.out.println("CLEAR: " + String.valueOf(cam));
        camLock[cam] = false;
    }
    
    /**
     * Drops all queued inquiries and flushes cameras 1 through 7, releasing every lock and making
     * any waiting sendCommand callers discard their commands.
     */
    public void clearLocks() {
        commandList = new Vector();
        // Starts at 1, so lock 0 is left as it is.
        for(byte i = 1; i < camLock.length; i++) {
            flush(i);
        }
    }

    /**
     * The flag is set only when someone is waiting, because only a waiter resets it; set with no
     * waiters, it would keep every later sendCommand spinning. Freeing the lock then lets the
     * waiters take it, see the flag and return without sending.
     */
    private synchronized void flush(byte cam) {
        if(pendingCommands[cam] > 0) {
            flushCommands[cam] = true;
        }
        clearCamLock(cam);
    }
    
    /**
     * Reflects the last address-set reply; 0 if none has arrived.
     */
    public byte getNumberOfCameras() {
	return numberOfCameras;
    }
    
    /**
     * With only a serial port given, one terminal with ID 0 is started. With a server port as
     * well, each accepted socket gets its own terminal, numbered from 1, and all of them share one
     * controller.
     */
    public static void main(String[] args) {
        if(args.length < 1 || args.length > 2) {
            System.out.println("Usage: java serial.SonyEVID30CameraController serial-port [server-port]");
            System.exit(1);
        }
        SonyEVID30CameraController camc = new SonyEVID30CameraController(args[0]);
        if(args.length == 1) {
            try {
                CameraTerminal terminal = new CameraTerminal(camc, 0);
                terminal.start();
            } catch(IOException e) {
                System.out.println("SonyEVID30Camera: "+e);
                System.exit(1);
            }
        } else {
            ServerSocket ss = null;
            try {
                System.err.println("Listening on port #"+args[1]);
                ss = new ServerSocket(Integer.parseInt(args[1]));
            } catch(IOException e) {
                System.out.println("SonyEVID30Camera: "+e);
                System.exit(1);
            }
            // Socket terminals start at 1, so none of them gets 0, the ID that per-camera listener
            // filtering treats as matching every terminal.
            int count = 1;
            while(true) {
                Socket s = null;
                try {
                    s = ss.accept();
                    CameraTerminal terminal = new CameraTerminal(s, camc, count++);
                    terminal.start();
                } catch(IOException e) {
                    // A failed accept is printed and the loop keeps listening.
                    System.out.println("SonyEVID30Camera: "+e);
                }
            }
        }
    }
    
    /**
     * Blocks the caller until the camera is free, then writes 0x80|address, 0x01, the payload and
     * 0xFF. Example: camera 2 with payload 0x04 0x00 0x02 goes out as 0x82 0x01 0x04 0x00 0x02
     * 0xFF. The camera lock stays taken after return until the reader reports an ack or error.
     */
    public void sendCommand(byte cameraAddress, byte[] rawCommand, int terminalID) {
        // Waiting out a flush in progress first keeps a new command from being counted as a waiter
        // and discarded with the old ones.
        while(flushCommands[cameraAddress]) {
            System.out.println("busy waiting...");
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }   
        }
        // Counted under the monitor so flush sees every waiter before it decides whether to set
        // the flag.
        synchronized(this) {
            pendingCommands[cameraAddress]++;
        }
        // Polls once a second; because setCamLock is synchronized, only one waiter takes the lock
        // each time it is freed.
        while(!setCamLock(cameraAddress)) {
            System.out.println("busy waiting 2...");
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Thread.yield();
        }
        // If a flush happened while waiting, the lock just taken is released again and the command
        // is dropped; the last waiter to leave clears the flag, so later calls pass the first
        // loop.
        synchronized(this) {
            pendingCommands[cameraAddress]--;
            if(flushCommands[cameraAddress]) {
                if(pendingCommands[cameraAddress] == 0) {
                    flushCommands[cameraAddress] = false;
                }
                clearCamLock(cameraAddress);
                return;
            }
        }
        
        // Two header bytes are added: 0x80|address, then 0x01 to mark a command.
        byte[] rawBytes = new byte[rawCommand.length + 2];
        rawBytes[0] = (byte) (0x80 | cameraAddress);
        rawBytes[1] = 0x01;
        for(int i = 0; i < rawCommand.length; i++) {
            rawBytes[i+2] = rawCommand[i];
        }
        
        try {
            out.write(rawBytes);
            out.write(0xff);
            out.flush();
        } catch(IOException e) {
            System.out.println("SonyEVID30Camera send command: " + e);
        }
        // Read by the reader thread to route acks and errors to the sending terminal's listeners.
        currentCommand = new CameraInstruction(cameraAddress, rawBytes, terminalID);
    }
    
    /**
     * Frames 0x80|address, 0x09, payload, 0xFF without taking the camera lock, and queues the
     * packet so the reply can be decoded. Example: camera 1 with payload 0x04 0x47 becomes 0x81
     * 0x09 0x04 0x47 0xFF, and processInquiryResult later reads category 0x04 and type 0x47 from
     * indices 2 and 3.
     */
    public void sendInquiry(byte cameraAddress, byte[] rawCommand, int terminalID) {
        byte[] rawBytes = new byte[rawCommand.length + 2];
        rawBytes[0] = (byte) (0x80 | cameraAddress);
        rawBytes[1] = 0x09;
        for(int i = 0; i < rawCommand.length; i++) {
            rawBytes[i+2] = rawCommand[i];
        }
        
        try {
            out.write(rawBytes);
            out.write(0xff);
            out.flush();
        } catch(IOException e) {
            System.out.println("SonyEVID30Camera send inquiry: " + e);
        }
        // Appended after the write; the reader pairs results with queued entries in this order.
        commandList.addElement(new CameraInstruction(cameraAddress, rawBytes, terminalID));
    }
    
    /**
     * Test-and-set under the monitor, so two threads cannot both take the same camera.
     */
    private synchronized boolean setCamLock(byte cam) {
        if(camLock[cam]) {
            return false;
        }
        System.out.println("SET: " + String.valueOf(cam));
        camLock[cam] = true;
        return true;
    }

    /**
     * Collects reply bytes up to each 0xFF terminator, decodes one message at a time and calls
     * listeners on this thread.
     */
    static class CameraSpeak extends Thread {
        private final SonyEVID30CameraController controller;
        /**
         * Eight Vectors indexed by each listener's camera address; bucket 0 receives every event
         * without filtering.
         */
        private Vector[] cameraListeners;
        
        public CameraSpeak(SonyEVID30CameraController controller) {
            this.controller = controller;
            cameraListeners = new Vector[8];
            for(int i = 0; i < cameraListeners.length; i++) {
                cameraListeners[i] = new Vector();
            }
        }
        
        public void addCameraListener(CameraListener l) {
            cameraListeners[l.getCameraAddress()].addElement(l);
        }

        public void removeCameraListener(CameraListener l) {
            cameraListeners[l.getCameraAddress()].removeElement(l);
        }
        
        /**
         * Only bucket 0 is told, because the count comes in a broadcast reply rather than from one
         * camera.
         */
        private void informCameraListenersCameraCountReported(byte count) {
            Enumeration e = cameraListeners[0].elements();
            while(e.hasMoreElements()) {
                ((CameraListener) e.nextElement()).cameraCountReported(count);
            }
        }

        /**
         * Every bucket-0 listener gets the ack; listeners of the replying camera get it only if
         * their terminal ID equals that of the last command sent, or is 0.
         */
        public void informCameraListenersCommandAcknowledged(CameraSpeakReplyEvent ev) {
            Enumeration e = cameraListeners[0].elements();
            CameraListener l = null;
            while(e.hasMoreElements()) {
                ((CameraListener) e.nextElement()).commandAcknowledged(ev);
            }
            e = cameraListeners[ev.getCameraAddress()].elements();
            while(e.hasMoreElements()) {
                l = (CameraListener) e.nextElement();
                if(l.getTerminalID() == controller.currentCommand.terminalID || l.getTerminalID() == 0) {
                    l.commandAcknowledged(ev);
                }
            }
        }
        
        /**
         * Completions go to every listener in bucket 0 and in the camera's bucket, with no
         * terminal filtering.
         */
        public void informCameraListenersCommandCompleted(CameraSpeakReplyEvent ev) {
            Enumeration e = cameraListeners[0].elements();
            while(e.hasMoreElements()) {
                ((CameraListener) e.nextElement()).commandCompleted(ev);
            }
            e = cameraListeners[ev.getCameraAddress()].elements();
            while(e.hasMoreElements()) {
                ((CameraListener) e.nextElement()).commandCompleted(ev);
            }
        }

        /**
         * Uses the same filtering as acknowledgements, keyed on the terminal of the last command
         * sent.
         */
        public void informCameraListenersErrorOccured(CameraSpeakErrorEvent ev) {
            Enumeration e = cameraListeners[0].elements();
            CameraListener l = null;
            while(e.hasMoreElements()) {
                ((CameraListener) e.nextElement()).errorOccured(ev);
            }
            e = cameraListeners[ev.getCameraAddress()].elements();
            while(e.hasMoreElements()) {
                l = (CameraListener) e.nextElement();
                if(l.getTerminalID() == controller.currentCommand.terminalID || l.getTerminalID() == 0) {
                    l.errorOccured(ev);
                }
            }
        }
        
        /**
         * Filters on the terminal ID carried in the event, taken from the matched inquiry rather
         * than from currentCommand.
         */
        public void informCameraListenersInquiryReport(CameraSpeakInquiryEvent ev) {
            Enumeration e = cameraListeners[0].elements();
            CameraListener l = null;
            while(e.hasMoreElements()) {
                ((CameraListener) e.nextElement()).inquiryReported(ev);
            }
            e = cameraListeners[ev.getCameraAddress()].elements();
            while(e.hasMoreElements()) {
                l = (CameraListener) e.nextElement();
                if(l.getTerminalID() == ev.getTerminalID() || l.getTerminalID() == 0) {
                    l.inquiryReported(ev);
                }
            }
        }
        
        /**
         * A new event object is built for each listener.
         */
        private void informCameraListenersPowerOnReported(byte cameraAddress) {
            Enumeration e = cameraListeners[0].elements();
            while(e.hasMoreElements()) {
                ((CameraListener) e.nextElement()).powerOnReported(new CameraSpeakEvent(cameraAddress));
            }
            e = cameraListeners[cameraAddress].elements();
            while(e.hasMoreElements()) {
                ((CameraListener) e.nextElement()).powerOnReported(new CameraSpeakEvent(cameraAddress));
            }
        }
        
        /**
         * Decodes one reply whose 0xFF terminator is already stripped: byte 0 is the sender
         * address, byte 1 holds the message class in its high nibble and a socket or subtype in
         * its low nibble, and any further bytes are the payload. Any malformed part throws
         * IllegalArgumentException, which run catches and prints.
         */
        private void process(Enumeration msg) {
            if(msg.hasMoreElements()) {
                byte cameraAddress = ((Byte) msg.nextElement()).byteValue();
                // 0x88 is kept unchanged; any other address must have a zero low nibble and a high
                // nibble from 9 to F.
                if(cameraAddress != (byte) 0x88) {
                    byte camNumber = (byte) (cameraAddress & 15);
                    if(camNumber == 0) { // reply addresses carry a zero low nibble
                        camNumber = (byte) (cameraAddress & 240);
                        // Example: 0x90 has high nibble 9, and 9 minus 8 gives camera 1; 0xF0
                        // gives camera 7.
                        camNumber = (byte) (((camNumber & 240) >>> 4) - 8);
                        if(camNumber < 1 || camNumber > 7) {
                            throw new IllegalArgumentException("SonyEVI-D30Camera: " + 
                                                               "Invalid camera address (" +
                                                               camNumber +
                                                               ") in message from camera!");
                        }
                        // Replaced by the plain camera number so it can index the listener
                        // buckets.
                        cameraAddress = camNumber;
                    } else {
                        throw new IllegalArgumentException("SonyEVI-D30Camera: " + 
                                                           "Corrupt camera address in message from camera!");
                    }
                }
                if(msg.hasMoreElements()) {
                    byte info = ((Byte) msg.nextElement()).byteValue();
                    // High nibble 0x30 is network information, 0x40 acknowledgement, 0x50
                    // completion or inquiry result, and 0x60 error.
                    switch(info & 240) {
                      case 0x30: {
                          byte shortInfo = (byte) (info & 15);
                          switch(shortInfo) {
                            case 0x08: { // power on
                                informCameraListenersPowerOnReported(cameraAddress);
                            } break;
                            case 0x00: { // address set
                                if(msg.hasMoreElements()) {
                                    byte numberOfCameras = ((Byte) msg.nextElement()).byteValue();
                                    // The reported byte is one more than the count: 0x03 means 2
                                    // cameras, so raw values from 2 to 8 are accepted.
                                    numberOfCameras--;
                                    if(numberOfCameras < 1 || numberOfCameras > 7) {
                                        throw new IllegalArgumentException("Camera count in address set report message is out of range!");
                                    }
                                    informCameraListenersCameraCountReported(numberOfCameras);
                                } else {
                                    throw new IllegalArgumentException("No camera count in address set report message!");
                                }
                            } break;
                            default: {
                                throw new IllegalArgumentException("Unknown information class in message from camera!");
                            }
                          }
                      } break;
                      case 0x40: { // ack
                          // The low nibble names the socket, which must be 1 or 2.
                          byte socketNumber = (byte) (info & 15);
                          if(socketNumber < 1 || socketNumber > 2) {
                              throw new IllegalArgumentException("Invalid socket number in message from camera!");
                          }
                          informCameraListenersCommandAcknowledged(new CameraSpeakReplyEvent(cameraAddress,
                                                                                             socketNumber));
                      } break;
                      case 0x50: { // completion result / inquiry result
                          byte socketNumber = (byte) (info & 15);
                          // Socket 0 marks an inquiry result; sockets 1 and 2 mark command
                          // completions.
                          switch(socketNumber) {
                            case 0:
                              processInquiryResult(cameraAddress, msg);
                              break;
                            case 1: case 2:
                              informCameraListenersCommandCompleted(new CameraSpeakReplyEvent(cameraAddress,
                                                                                              socketNumber));
                              break;
                            default:
                              throw new IllegalArgumentException("Invalid socket number in message from camera!");
                          }
                      } break;
                      case 0x60: { // error
                          // Only low nibble 0 is accepted; the next byte carries the error code.
                          if(((byte) (info & 15)) == (byte) 0) {
                              processError(cameraAddress, msg);
                              break;
                          }
                          throw new IllegalArgumentException("Invalid message class from camera!");
                      }
                      default: throw new IllegalArgumentException("Invalid message class (" + Integer.toHexString(info & 240) + ") from camera!");
                    }
                }
                else {
                    throw new IllegalArgumentException("No information class in message from camera!");
                }
                
            } else {
                throw new IllegalArgumentException("SonyEVI-D30Camera: " + 
                                                   "No camera address in message from camera!");
            }
        }

        /**
         * Maps the error code byte to a message; an unknown code or a missing byte throws.
         */
        private void processError(byte cameraAddress, Enumeration msg) {
            if(msg.hasMoreElements()) {
                byte info = ((Byte) msg.nextElement()).byteValue();
                switch(info) {
                  case 0x02: informCameraListenersErrorOccured(new CameraSpeakErrorEvent(cameraAddress,
                                                                                         "Syntax error in command.")); break;
                  case 0x03: informCameraListenersErrorOccured(new CameraSpeakErrorEvent(cameraAddress,
                                                                                         "Command buffer full.")); break;
                  case 0x04: informCameraListenersErrorOccured(new CameraSpeakErrorEvent(cameraAddress,
                                                                                         "The command cancel request has been honored.")); break;
                  case 0x05: informCameraListenersErrorOccured(new CameraSpeakErrorEvent(cameraAddress,
                                                                                         "The command cancel request has not been honored.")); break;
                  case 0x41: informCameraListenersErrorOccured(new CameraSpeakErrorEvent(cameraAddress,
                                                                                         "The command can not be successfully executed.")); break;
                  default: throw new IllegalArgumentException("Unknown error message from camera!");
                }
            } else {
                throw new IllegalArgumentException("Corrupt error message from camera!");
            }
        }
        
        /**
         * Pairs the result with the oldest queued inquiry, removes it, buffers up to 9 payload
         * bytes and decodes them by the inquiry's category and type. Pairing relies on queue order
         * alone; the reply's camera address is not compared with the inquiry's.
         */
        private void processInquiryResult(byte cameraAddress, Enumeration msg) {
            Enumeration cl = controller.commandList.elements();
            CameraInstruction instruction = null;
            do {
                if(!cl.hasMoreElements()) {
                    throw new IllegalArgumentException("Inquiry result without inquiry!");
                }
                instruction = (CameraInstruction) cl.nextElement();
            } while(!(instruction.rawCommand.length >= 4 && instruction.rawCommand[1] == 0x09));
            byte cat = instruction.rawCommand[2];
            byte typ = instruction.rawCommand[3];
            // Removed before decoding, so a result that then fails to decode still uses up its
            // inquiry.
            controller.commandList.removeElement(instruction);
            // i ends as the payload length; a tenth byte throws, so result never overflows.
            int i = 0;
            int result[] = new int[10];
            while(msg.hasMoreElements()) {
                // Bytes are stored sign-extended, so 0xFF becomes -1; multi-byte values therefore
                // mask each byte down to its low nibble.
                result[i] = ((Byte) msg.nextElement()).byteValue();
                if(++i >= 10) {
                    throw new IllegalArgumentException("Corrupt inquiry result (too many bytes) from camera!");
                }
            }
            switch(cat) {

                // Category 0x04 covers one-byte mode replies and four-nibble position replies.
                case 0x04: switch(typ) {
                    case 0x00: {
                        // Mode replies must be exactly one byte long.
                        if(i != 1) {
                            throw new IllegalArgumentException("Corrupt inquiry result from camera!");
                        }
                        switch(result[0]) {
                            case 0x02: {
                                informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                               instruction.terminalID,
                                                                                               "Camera ON."));
                            } break;
                            case 0x03:
                              informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                             instruction.terminalID,
                                                                                             "Camera OFF."));
                              break;
                            default:
                              throw new IllegalArgumentException("Corrupt inquiry result from camera!");
                        }
                    } break;
                    case 0x33: {
                        if(i != 1) {
                            throw new IllegalArgumentException("Corrupt inquiry result from camera!");
                        }
                        switch(result[0]) {
                            case 0x02: {
                                informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                               instruction.terminalID,
                                                                                               "Backlight ON."));
                            } break;
                            case 0x03:
                              informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                             instruction.terminalID,
                                                                                             "Backlight OFF."));
                              break;
                            default:
                                throw new IllegalArgumentException("Corrupt inquiry result from camera!");
                        }
                    } break;
                    case 0x35: {
                        if(i != 1) {
                            throw new IllegalArgumentException("Corrupt inquiry result from camera!");
                        }
                        switch(result[0]) {
                            case 0x00: {
                                informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                               instruction.terminalID,
                                                                                               "White balance mode AUTO."));
                            } break;
                            case 0x01:
                              informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                             instruction.terminalID,
                                                                                             "White balance mode INDOOR."));
                              break;
                            case 0x02:
                              informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                             instruction.terminalID,
                                                                                             "White balance mode OUTDOOR."));
                              break;
                            case 0x03:
                              informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                             instruction.terminalID,
                                                                                             "White balance mode ONEPUSH."));
                              break;
                            default:
                              throw new IllegalArgumentException("Corrupt inquiry result from camera!");
                        }
                    } break;
                    case 0x38: {
                        if(i != 1) {
                            throw new IllegalArgumentException("Corrupt inquiry result from camera!");
                        }
                        switch(result[0]) {
                            case 0x02: {
                                informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                               instruction.terminalID,
                                                                                               "Focus mode AUTO."));
                            } break;
                            case 0x03:
                              informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                             instruction.terminalID,
                                                                                             "Focus mode MANUAL."));
                              break;
                            default:
                              throw new IllegalArgumentException("Corrupt inquiry result from camera!");
                        }
                    } break;
                    case 0x39: {
                        if(i != 1) {
                            throw new IllegalArgumentException("Corrupt inquiry result from camera!");
                        }
                        switch(result[0]) {
                            case 0x00: {
                                informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                               instruction.terminalID,
                                                                                               "Autoexposure mode AUTO.\n"));
                            } break;
                            case 0x03:
                              informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                             instruction.terminalID,
                                                                                             "Autoexposure mode MANUAL.\n"));
                              break;
                            case 0x0a:
                              informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                             instruction.terminalID,
                                                                                             "Autoexposure mode SHUTTER.\n"));
                              break;
                            case 0x0b:
                              informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                             instruction.terminalID,
                                                                                             "Autoexposure mode IRIS.\n"));
                              break;
                            case 0x0d:
                              informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                             instruction.terminalID,
                                                                                             "Autoexposure mode BRIGHT.\n"));
                              break;
                            default:
                              throw new IllegalArgumentException("Corrupt inquiry result from camera!");
                        }
                    } break;
                    case 0x47: {
                        if(i != 4) {
                            throw new IllegalArgumentException("Corrupt zoom pos inquiry result from camera!");
                        }
                        // Four nibbles, most significant first: 0x01 0x02 0x03 0x04 gives 0x1234,
                        // which is 4660.
                        int pos = ((result[0] & 0x0f) << 12)
                          + ((result[1] & 0x0f) << 8)
                          + ((result[2] & 0x0f) << 4)
                          + (result[3] & 0x0f);
                        informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                       instruction.terminalID,
                                                                                       "Zoom position " + String.valueOf(pos) + "."));
                    } break;
                    case 0x48: {
                        if(i != 4) {
                            throw new IllegalArgumentException("Corrupt inquiry result from camera!");
                        }
                        int pos = ((result[0] & 0x0f) << 12)
                          + ((result[1] & 0x0f) << 8)
                          + ((result[2] & 0x0f) << 4)
                          + (result[3] & 0x0f);
                        informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                       instruction.terminalID,
                                                                                       "Focus position " + String.valueOf(pos) + "."));
                    } break;
                    case 0x4a: {
                        if(i != 4) {
                            throw new IllegalArgumentException("Corrupt inquiry result from camera!");
                        }
                        int pos = ((result[0] & 0x0f) << 12)
                          + ((result[1] & 0x0f) << 8)
                          + ((result[2] & 0x0f) << 4)
                          + (result[3] & 0x0f);
                        informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                       instruction.terminalID,
                                                                                       "Shutter position " + String.valueOf(pos) + "."));
                    } break;
                    case 0x4b: {
                        if(i != 4) {
                            throw new IllegalArgumentException("Corrupt inquiry result from camera!");
                        }
                        int pos = ((result[0] & 0x0f) << 12)
                          + ((result[1] & 0x0f) << 8)
                          + ((result[2] & 0x0f) << 4)
                          + (result[3] & 0x0f);
                        informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                       instruction.terminalID,
                                                                                       "Iris position " + String.valueOf(pos) + "."));
                    } break;
                    case 0x4c: {
                        if(i != 4) {
                            throw new IllegalArgumentException("Corrupt inquiry result from camera!");
                        }
                        int pos = ((result[0] & 0x0f) << 12)
                          + ((result[1] & 0x0f) << 8)
                          + ((result[2] & 0x0f) << 4)
                          + (result[3] & 0x0f);
                        informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                       instruction.terminalID,
                                                                                       "Gain position " + String.valueOf(pos) + "."));
                    } break;
                    default:
                      throw new IllegalArgumentException("Cannot interpret inquiry result!");
                } break;
                // Category 0x06 covers pan and tilt speed and position replies.
                case 0x06: switch (typ) {
                    case 0x11: {
                        if(i != 2) {
                            throw new IllegalArgumentException("Corrupt pan/tilt max speed inquiry result from camera!");
                        }
                        // Taken as signed bytes without masking, unlike the positions.
                        int panSpeed = result[0];
                        int tiltSpeed = result[1];
                        informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                       instruction.terminalID,
                                                                                       "Max pan speed " + String.valueOf(panSpeed) +
                                                                                       ", Max tilt speed " + String.valueOf(tiltSpeed) + "."));
                    } break;
                    case 0x12: {
                        // Eight bytes: four nibbles of pan followed by four nibbles of tilt.
                        if(i != 8) {
                            throw new IllegalArgumentException("Corrupt pan/tilt inquiry result from camera!");
                        }
                        int pan =
                          ((result[0] & 0x0f) << 12)
                          + ((result[1] & 0x0f) << 8)
                          + ((result[2] & 0x0f) << 4)
                          + (result[3] & 0x0f);
                        int tilt =
                          ((result[4] & 0x0f) << 12)
                          + ((result[5] & 0x0f) << 8)
                          + ((result[6] & 0x0f) << 4)
                          + (result[7] & 0x0f);
                        // Values from 32767 up are read as negative 16-bit numbers: 0xFFF0, which
                        // is 65520, becomes -(65536 - 65520) = -16.
                        if(pan >= 32767) {
                            pan = -(65536 - pan);
                        }
                        if(tilt >= 32767) {
                            tilt = -(65536 - tilt);
                        }
                        informCameraListenersInquiryReport(new CameraSpeakInquiryEvent(cameraAddress,
                                                                                       instruction.terminalID,
                                                                                       "Pan position " + String.valueOf(pan) +
                                                                                       ", Tilt position " + String.valueOf(tilt) + "."));
                    } break;
                    default:
                      throw new IllegalArgumentException("Cannot interpret inquiry result!");
                } break;
                default: throw new IllegalArgumentException("Cannot interpret inquiry result!");
            }
        }
        
        /**
         * Reads bytes until a 0xFF terminator or end of stream, then waits 100 ms and decodes what
         * was gathered. A decoding failure is printed, and reading resumes with a fresh buffer.
         */
        public void run() {
            while(true) {
                Vector v = new Vector();
                while(true) {
                    try {
                        byte status = controller.in.readByte();
                        // Converted to 0 to 255 only for the hex trace; 0xFF reads back as -1.
                        int ii = (int) status;
                        if(ii < 0) {
                            ii = 256 + ii;
                        }
                        System.out.println("SONY read: " + Integer.toHexString(ii));
                        
                        // A 0xFF byte reads as -1, so the terminator takes the same path as end of
                        // stream and is not stored.
                        if(status == -1) {
                            throw new EOFException();
                        } else {
                            v.addElement(new Byte(status));
                        }
                    } catch(EOFException e) {
                        try {
                            sleep(100);
                        } catch(InterruptedException ee) {
                        }
                        // A terminator or end of stream with nothing buffered is skipped, and
                        // reading continues.
                        if (v.isEmpty())
                            continue;
                        try {
                            process(v.elements());
                        } catch(Throwable ex) {
                            System.out.println("SonyEVI-D30Camera: " +
                                               "processed " + ex);
                        }
                        // Leaves the inner loop so the outer loop starts a new buffer for the next
                        // message.
                        break;
                    } catch(IOException e) { }
                }
            }
        }
    }
}
