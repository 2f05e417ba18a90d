package weltatro;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;
import cyrolia.util.Secret;
import cyrolia.util.Spy;

/**
 * The base of every agent: its identity, given by the platform that starts it, its attributes
 * and frozen strings in the database, its log, and its reliance on other agents.
 */
public class AgentAgent extends UnicastRemoteObject implements Agent, WeltatroPrimitives
{
  /** Where the database is; util.DBTester reads the same setting. */
  public static final String DB_URL_PROPERTY = "weltatro.db.url";
  /**
   * Used when the weltatro.db.url system property is not set.
   */
  public static final String DEFAULT_DB_URL = "jdbc:mysql://db.example/weltatro?user=weltatro";

  /** Set by the platform around the construction of each agent it starts. */
  static ThreadLocal starting = new ThreadLocal();

  private AgentID agentID;
  private AgentID weltatroAgentID;
  private int logLevel = 0;
  private Vector monitors = new Vector();

  public AgentAgent() throws RemoteException
    {
      // Identity comes only from the StartInfo the platform puts on this thread. An agent
      // constructed any other way keeps a null agentID.
      super();
      StartInfo info = (StartInfo) starting.get();
      if (info != null)
	{
	  agentID = info.getAgentID();
	  weltatroAgentID = info.getWeltatroAgentID();
	}
    }

  /**
   * One of this agent's attributes: the value stored for its society and occupation.
   */
  public class Attribute
  {
    private String name;

    public Attribute(String name)
      {
	this.name = name;
      }

    /** The value, or "" when none is stored. */
    public String getValue()
      {
	// Keyed by society, occupation and name, so all agents of one occupation in a society share
	// the value.
	String v = query("SELECT value FROM attributes WHERE society=? AND occupation=? AND attribute=?",
			 getSociety(), getOccupation(), name);
	return (v == null) ? "" : v;
      }

    /** The value as a number, or 0 when none is stored. */
    public int getIntValue()
      {
	try
	  {
	    // The value is trimmed so one stored with spaces still parses. Empty or non-numeric text
	    // gives 0; negative numbers are kept.
	    return Integer.parseInt(getValue().trim());
	  }
	catch (NumberFormatException e)
	  {
	    return 0;
	  }
      }
  }

  static Connection connect() throws SQLException
    {
      // A new connection for each statement; the calling try closes it.
      return DriverManager.getConnection(System.getProperty(DB_URL_PROPERTY, DEFAULT_DB_URL));
    }

  /** The first column of the first row, or null; errors are logged and give null. */
  static String query(String sql, String... params)
    {
      // Parameters are bound as strings, in order, starting at index 1.
      try (Connection con = connect(); PreparedStatement st = con.prepareStatement(sql))
	{
	  for (int i = 0; i < params.length; i++)
	    st.setString(i+1, params[i]);
	  ResultSet rs = st.executeQuery();
	  // Only the first row is read. SQL NULL and no row at all both give null.
	  return rs.next() ? rs.getString(1) : null;
	}
      catch (SQLException e)
	{
	  LogStream.log(3, "Database: "+e);
	  return null;
	}
    }

  /** The number of rows changed, or -1 on an error, which is logged. */
  static int update(String sql, String... params)
    {
      try (Connection con = connect(); PreparedStatement st = con.prepareStatement(sql))
	{
	  for (int i = 0; i < params.length; i++)
	    st.setString(i+1, params[i]);
	  return st.executeUpdate();
	}
      catch (SQLException e)
	{
	  LogStream.log(3, "Database: "+e);
	  // -1 keeps an error apart from 0 rows changed.
	  return -1;
	}
    }

  /** This agent's attributes, by name. */
  public Properties getProperties()
    {
      Properties p = new Properties();
      // On an error, the rows read so far stay; an unreachable database gives an empty set.
      try (Connection con = connect();
	   PreparedStatement st = con.prepareStatement("SELECT attribute, value FROM attributes WHERE society=? AND occupation=?"))
	{
	  st.setString(1, getSociety());
	  st.setString(2, getOccupation());
	  ResultSet rs = st.executeQuery();
	  // A SQL NULL becomes "", because Properties can't hold null.
	  while (rs.next())
	    p.setProperty(rs.getString(1), rs.getString(2) == null ? "" : rs.getString(2));
	}
      catch (SQLException e)
	{
	  log(3, "Database: "+e);
	}
      return p;
    }

  /** Keeps a string in the database under a key of this agent's society and occupation. */
  public void freeze(String key, String value)
    {
      // REPLACE keeps one value per key: freezing the same key again overwrites it.
      update("REPLACE INTO frozen (society, occupation, name, value) VALUES (?,?,?,?)",
	     getSociety(), getOccupation(), key, value);
    }

  /** The string frozen under the key, or null. */
  public String defrostString(String key)
    {
      return query("SELECT value FROM frozen WHERE society=? AND occupation=? AND name=?",
		   getSociety(), getOccupation(), key);
    }

  /** True when a string was frozen under the key and is now gone. */
  public boolean removeFrozen(String key)
    {
      // True only when a row was deleted; an error (-1) also gives false.
      return update("DELETE FROM frozen WHERE society=? AND occupation=? AND name=?",
		    getSociety(), getOccupation(), key) > 0;
    }

  public String getSociety()
    {
      return agentID.getSociety();
    }

  public String getOccupation()
    {
      return agentID.getOccupation();
    }

  public Object getDesignation()
    {
      return agentID.getDesignation();
    }

  public Catalog getCatalog()
    {
      // The catalog held by this JVM's platform.
      return WeltatroAgent.getWeltatroAgent(null).catalog;
    }

  public void log(String message)
    {
      log(1, message);
    }

  public void log(String levelName, String message)
    {
      log(LogStream.level(levelName), message);
    }

  public void log(Throwable t)
    {
      // Throwables are logged at level 3.
      log(3, t.toString());
    }

  /** Messages below the level set by setLogLevel are dropped. */
  public void log(int level, String message)
    {
      // With the default level 0, every message at level 0 and above passes.
      if (level >= logLevel)
	LogStream.log(level, agentID, message);
    }

  public void setLogLevel(int level)
    {
      logLevel = level;
    }

  public Agent reliesOn(String occupation)
    {
      // Same society, with an empty designation.
      return reliesOn(occupation, "");
    }

  public Agent reliesOn(String occupation, String designation)
    {
      return reliesOn(new AgentID(getSociety(), occupation, designation));
    }

  /**
   * The agent, found in the catalog or started here, wrapped in its occupation's exception
   * handler where the occupation has one.
   */
  public Agent reliesOn(AgentID id)
    {
      Agent agent = reliesOnSynch(id);
      Class eha;
      try
	{
	  // The handler class is the occupation name plus EHA, so speech.SpeechOut looks for
	  // speech.SpeechOutEHA. Without one, the plain reference is returned.
	  eha = Class.forName(id.getOccupation()+"EHA");
	}
      catch (ClassNotFoundException e)
	{
	  return agent;
	}
      try
	{
	  // The handler gets this agent, the ID the found agent reports, and the catalog.
	  AgentID found = agent.getAgentID();
	  return (Agent) eha.getConstructor(new Class[] {WeltatroPrimitives.class, AgentID.class, Catalog.class})
	    .newInstance(new Object[] {this, found, getCatalog()});
	}
      catch (Exception e)
	{
	  // Any failure here becomes a SpreadError, whether the agent no longer answers or the handler
	  // has no matching constructor.
	  throw new SpreadError("Can't rely on "+id+": "+e);
	}
    }

  /** The remote reference of the agent, found in the catalog or started here. */
  public Agent reliesOnSynch(AgentID id)
    {
      // An id with no society, such as one from AgentID.fromString(id), is read in this agent's
      // society.
      if (id.getSociety() == null)
	id = new AgentID(getSociety(), id.getOccupation(), id.getDesignation());
      return WeltatroAgent.getWeltatroAgent(null).findOrStart(id);
    }

  /** Starts the agent on the given host: only this host's platform can be asked to. */
  public void startAgentOn(AgentID id, String host) throws StartAgentException
    {
      // Only this host's platform can start agents; any other host fails at once.
      if (!WeltatroAgent.isThisHost(host))
	throw new StartAgentException("No platform on "+host+" to start "+id);
      // Errors from finding or starting the agent are turned into the checked StartAgentException.
      try
	{
	  reliesOnSynch(id);
	}
      catch (Error e)
	{
	  throw new StartAgentException("Can't start "+id, e);
	}
    }

  /** An agent tied to a host can only live there. */
  public void tiedTo(String host)
    {
      // Throws on any host but the named one.
      if (!WeltatroAgent.isThisHost(host))
	throw new NativityError(agentID+" can only run on "+host);
    }

  public void addMonitor(Spy monitor) throws RemoteException
    {
      monitors.addElement(monitor);
    }

  public boolean alive() throws RemoteException
    {
      return true;
    }

  public AgentID getAgentID()
    {
      return agentID;
    }

  public AgentID getWeltatroAgentID()
    {
      return weltatroAgentID;
    }

  /** Leaves the catalog and stops answering; its monitors are told. */
  public void shutdown() throws RemoteException
    {
      log("shutting down");
      // Leaves the catalog first, then tells the monitors, and unexports last so those calls can
      // still go out. Monitors that can't be reached are skipped.
      WeltatroAgent.getWeltatroAgent(null).leave(this);
      for (int i = 0; i < monitors.size(); i++)
	{
	  try
	    {
	      ((Spy) monitors.elementAt(i)).tell(new Secret("shutdown", agentID));
	    }
	  catch (RemoteException e)
	    {
	    }
	}
      // force true cuts off calls that are pending or running.
      UnicastRemoteObject.unexportObject(this, true);
    }

  public void startup() throws RemoteException
    {
      log("started");
    }

  public InetAddress whereAreYou() throws RemoteException
    {
      try
	{
	  return InetAddress.getLocalHost();
	}
      catch (java.net.UnknownHostException e)
	{
	  throw new RemoteException("No address", e);
	}
    }

  /** The reference others call this agent by. */
  Agent remote()
    {
      try
	{
	  // The stub while the agent is exported. After unexporting, as in shutdown, the object itself
	  // is returned.
	  return (Agent) RemoteObject.toStub(this);
	}
      catch (java.rmi.NoSuchObjectException e)
	{
	  return this;
	}
    }
}
