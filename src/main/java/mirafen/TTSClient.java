package mirafen;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.Socket;

public class TTSClient{
  
  // standard defaults
  String m_HostName = "speech.example";
  int    m_PortNum   = 2000;
  // I/O streams and socket
  Socket         m_Sock;
  PrintStream    m_OutStream;
  DataInputStream m_InStream;
  // connected status
  private boolean connected = false;

  /**
   * A failed connection is reported only by the connected flag and a message on stderr; the
   * constructor never throws.
   */
  public TTSClient(){
    // Try to connect with default values, if it does not work
    // then the connect() method writes error messages on std err
    connected=connect();
  }// constructor

  public TTSClient(String hostname, int portnum){
    // Try to connect to hostname at portnum
    connected=connect(hostname, portnum);
  }// constructor
  
  /**
   * The "#1" prefix selects a wav file rather than text and the second digit 0 means no ack is
   * awaited; the payload must not contain '~', which ends the command.
   */
  public synchronized boolean asyncPlayWav(String wavFile){
    // Sends wavFile to PlayWavServer and checks for erros
    if(!connected){
      System.out.println("TTSClient: Not connected");
      return false;
    }// if
    // Command will be:
    // 
    //  #10000000Hello world~  
    // 
    m_OutStream.print( "#10000000"+wavFile+"~");
    // PrintStream swallows IOExceptions, so checkError() is the only sign that the write failed;
    // once it is true the client stays disconnected until connect() is called again.
    if (m_OutStream.checkError()){
      // probably connection was lost
      connected = false;
      return false;
    }// if
    return true;
  }// asyncPlayWav

  /**
   * The "#0" prefix selects text and the second digit 0 means no ack is read; a '~' inside the
   * text would end the command early.
   */
  public synchronized boolean asyncSpeak(String text){
    // Sends text to SpeechServer and checks for erros
    if(!connected){
      System.out.println("TTSClient: Not connected");
      return false;
    }// if
    // Command will be:
    // 
    //  #00000000Hello world~  
    // 
    m_OutStream.print( "#00000000"+text+"~");
    if (m_OutStream.checkError()){
      // probably connection was lost
      connected = false;
      return false;
    }// if
    return true;
  }// asyncSpeak

  public boolean connect(){
    // connect() tries connecting to m_HostName at m_PortNum
    return connect(m_HostName,m_PortNum);
  }// connect

  public synchronized boolean connect(String hostname, int portnum){
    // connect() tries connecting to hostname at portnum
    try{
        m_Sock = new Socket(hostname,portnum);
        try{
          // Throws IOException 
          m_OutStream = new PrintStream(m_Sock.getOutputStream());
          m_InStream = new DataInputStream(m_Sock.getInputStream() );
        }catch (IOException e){
          System.err.println("Failed to setup streams: "+e);
          return false;
        }// catch
    }catch (IOException e){
            System.err.println("Failled to connect to "+hostname+" at port "+
              portnum+" : "+e);
            return false;
    }// catch
     // Host and port are kept only after both the socket and its streams are set up, so a failed
     // attempt leaves the old defaults in place.
     m_HostName = hostname;
     m_PortNum = portnum;
     // a later connect() (after a lost or failed connection) must let the sends work again
     connected = true;
  return true;
  }// connect
    
  /**
   * m_Sock is null when the first socket could not be created, and calling close() on it then
   * throws NullPointerException.
   */
  protected void finalize(){
    // finalize() closes the socket connection
    try{ 
      m_Sock.close();
    }catch (IOException e){
          System.err.println("Failed to close socket: "+e);
    }// catch
  }// finalize

  /**
   * The "#11" prefix asks for a wav file to be played with an ack, for example "#11000000a.wav~"
   * for "a.wav".
   */
  public synchronized boolean syncPlayWav(String wavFile){
    // Sends wavFile to PlayWavServer and waits for ack
    if(!connected){
      System.out.println("TTSClient: Not connected");
      return false;
    }// if
    // Command will be:
    // 
    //  #11000000Hello world~  
    // 
    m_OutStream.print( "#11000000"+wavFile+"~");
    if (m_OutStream.checkError()){
      // probably connection was lost
      connected = false;
      return false;
    }// if
    try{
      // Blocks until the server sends a newline-terminated ack, while holding this object's lock,
      // so every other send on this client waits as well.
      String ack = m_InStream.readLine();
      if(ack == null){
        // connection closed before the ack arrived
        System.err.println("Failed to syncPlayWave: connection closed");
        connected = false;
        return false;
      }// if
      // A reply without "OK" marks the client disconnected but still returns true, so the caller
      // only sees the failure on its next send.
      if(ack.indexOf( "OK" )==-1){
        System.out.println("ERROR: I didn't get the right ack in TTSClient");
        System.out.println("Ack="+ack+ ", length = "+ack.length());
        connected = false;
      }// if
    } catch( IOException e ) {
      // can't read line
      System.err.println("Failed to syncPlayWave: "+e);
      connected = false;      
      return false;
    }// catch
    System.out.println("I received syncPlayWav ack");
    return true;
  }//  syncPlayWav

  /**
   * The "#01" prefix asks for text to be spoken with an ack, for example "#01000000Hi~" for "Hi".
   */
  public synchronized boolean syncSpeak(String text){
    // Sends text to SpeechServer and waits for ack
    if(!connected){
      System.out.println("TTSClient: Not connected");
      return false;
    }// if
    System.out.println("In syncSpeak");
    // Command will be:
    // 
    //  #01000000Hello world~  
    // 
    m_OutStream.print( "#01000000"+text+"~");
    if (m_OutStream.checkError()){
      // probably connection was lost
      connected = false;
      return false;
    }// if
    // I'm waiting for and ack
    System.out.println("I am waiting for ack");    
    try{
      String ack = m_InStream.readLine();
      if(ack == null){
        // connection closed before the ack arrived
        System.err.println("Failed to syncSpeak: connection closed");
        connected = false;
        return false;
      }// if
      // A reply without "OK" marks the client disconnected but still returns true, so the caller
      // only sees the failure on its next send.
      if(ack.indexOf( "OK" )==-1){
        System.out.println("ERROR: I didn't get the right ack in TTSClient");
        System.out.println("Ack="+ack+ ", length = "+ack.length());
        connected = false;
      }// if
    } catch( IOException e ) {
      // can't read line
      System.err.println("Failed to syncSpeak: "+e);
      connected = false;      
      return false;
    }// catch
    System.out.println("I received syncSpeak ack");
   return true;
  }//  syncSpeak

}// TTSClient
