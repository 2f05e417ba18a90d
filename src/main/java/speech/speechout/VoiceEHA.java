/*
 * Wraps a Voice agent and retries failed calls under the control of an AgentExceptionHandler. Each
 * forwarding method first fetches the target from mp.reliesOnSynch(agentID) if none is held. It
 * then calls the target in a loop, reports success with goodCall, and on RemoteException asks
 * handleRemoteException, passing this wrapper, whether to try again. A false answer throws a fresh
 * RemoteException. getAgentID and getAgtID answer from the stored id without calling the target.
 */
package speech.speechout;

import cyrolia.util.Spy;

import java.rmi.RemoteException;

import weltatro.Agent;
import weltatro.AgentID;
import weltatro.AgentPrimer.AgentExceptionHandler;
import weltatro.AgentPrimer.ExceptionHandler;
import weltatro.Catalog;
import weltatro.WeltatroPrimitives;

public class VoiceEHA  implements ExceptionHandler, Voice, Agent {
  /**
   * Decides after each RemoteException whether the call is retried; replaceable through
   * replaceExceptionHandler.
   */
  private AgentExceptionHandler aeh;
  /**
   * Null until the first forwarded call fetches it, or until instantiate or setAgent sets it.
   */
  private Voice agent;
  private AgentID agentID;
  /**
   * Supplies the target through reliesOnSynch(agentID) whenever agent is null.
   */
  private WeltatroPrimitives mp;
public VoiceEHA(WeltatroPrimitives m, AgentID agentID, Catalog catalog) throws java.rmi.RemoteException {
aeh = new AgentExceptionHandler(m, agentID, catalog);
this.mp = m;
this.agentID = agentID;
// Passing null leaves agent null, so the first forwarded call fetches the target.
instantiate(null);
  }
  public void addMonitor(Spy a) throws java.rmi.RemoteException {
if(agent==null) {
instantiate(mp.reliesOnSynch(agentID));
}
boolean repeat;
do {
repeat = false;
try {
agent.addMonitor(a);
// goodCall runs only after the target returned without an exception.
aeh.goodCall();
} catch(RemoteException ee) {
 // For void methods, a false result from the handler ends the loop and throws a new
 // RemoteException, so the caller sees the failure.
 repeat = aeh.handleRemoteException(ee, this, "addMonitor");
 if(!repeat) throw new RemoteException();
}
} while(repeat);
}
  public boolean alive() throws java.rmi.RemoteException {
if(agent==null) {
instantiate(mp.reliesOnSynch(agentID));
}
boolean repeat;
boolean ret = false;
do {
repeat = false;
try {
ret = agent.alive();
aeh.goodCall();
} catch(RemoteException ee) {
// The loop exits only on a successful call or a throw, so the returned value always comes from the
// target, never from the false default.
if(aeh.handleRemoteException(ee, this, "alive")) {
repeat = true;
} else {
throw new RemoteException();
}
}
} while(repeat);
return ret;
}
  public Agent getAgent() {
return agent;
  }
  public weltatro.AgentID getAgentID() {
// Answered from the local field without contacting the target, unlike getWeltatroAgentID.
return agentID;
  }
  public weltatro.AgentID getAgtID() {
return agentID;
  }
  public weltatro.AgentID getWeltatroAgentID() throws java.rmi.RemoteException {
if(agent==null) {
instantiate(mp.reliesOnSynch(agentID));
}
boolean repeat;
weltatro.AgentID ret = null;
do {
repeat = false;
try {
ret = agent.getWeltatroAgentID();
aeh.goodCall();
} catch(RemoteException ee) {
if(aeh.handleRemoteException(ee, this, "getWeltatroAgentID")) {
repeat = true;
} else {
throw new RemoteException();
}
}
} while(repeat);
return ret;
  }
  public void instantiate(Agent s) {
// The cast lets null through; an Agent that is not a Voice throws ClassCastException.
agent = (Voice)s;
  }
  public void printNames() throws java.rmi.RemoteException {
if(agent==null) {
instantiate(mp.reliesOnSynch(agentID));
}
boolean repeat;
do {
repeat = false;
try {
agent.printNames();
aeh.goodCall();
} catch(RemoteException ee) {
 repeat = aeh.handleRemoteException(ee, this, "printNames");
 if(!repeat) throw new RemoteException();
}
} while(repeat);
}
  public void replaceExceptionHandler(weltatro.AgentPrimer.AgentExceptionHandler aeh) {
this.aeh = aeh;

  }
  public void setAgent(Agent s) {
agent = (Voice)s;
  }
  public void setAgtID(weltatro.AgentID s) {
agentID = s;
  }
  public boolean setPartialVoice(java.lang.String a) throws java.rmi.RemoteException {
if(agent==null) {
instantiate(mp.reliesOnSynch(agentID));
}
boolean repeat;
boolean ret = false;
do {
repeat = false;
try {
ret = agent.setPartialVoice(a);
aeh.goodCall();
} catch(RemoteException ee) {
if(aeh.handleRemoteException(ee, this, "setPartialVoice")) {
repeat = true;
} else {
throw new RemoteException();
}
}
} while(repeat);
return ret;
  }
  public void setVoice(java.lang.String a) throws java.rmi.RemoteException {
if(agent==null) {
instantiate(mp.reliesOnSynch(agentID));
}
boolean repeat;
do {
repeat = false;
try {
agent.setVoice(a);
aeh.goodCall();
} catch(RemoteException ee) {
 repeat = aeh.handleRemoteException(ee, this, "setVoice");
 if(!repeat) throw new RemoteException();
}
} while(repeat);
}
  public void shutdown() throws java.rmi.RemoteException {
if(agent==null) {
instantiate(mp.reliesOnSynch(agentID));
}
boolean repeat;
do {
repeat = false;
try {
agent.shutdown();
aeh.goodCall();
} catch(RemoteException ee) {
 repeat = aeh.handleRemoteException(ee, this, "shutdown");
 if(!repeat) throw new RemoteException();
}
} while(repeat);
}
  public void startup() throws java.rmi.RemoteException {
if(agent==null) {
instantiate(mp.reliesOnSynch(agentID));
}
boolean repeat;
do {
repeat = false;
try {
agent.startup();
aeh.goodCall();
} catch(RemoteException ee) {
 repeat = aeh.handleRemoteException(ee, this, "startup");
 if(!repeat) throw new RemoteException();
}
} while(repeat);
}
  public java.util.HashSet voiceNames() throws java.rmi.RemoteException {
if(agent==null) {
instantiate(mp.reliesOnSynch(agentID));
}
boolean repeat;
java.util.HashSet ret = null;
do {
repeat = false;
try {
ret = agent.voiceNames();
aeh.goodCall();
} catch(RemoteException ee) {
if(aeh.handleRemoteException(ee, this, "voiceNames")) {
repeat = true;
} else {
throw new RemoteException();
}
}
} while(repeat);
return ret;
  }
  public java.net.InetAddress whereAreYou() throws java.rmi.RemoteException {
if(agent==null) {
instantiate(mp.reliesOnSynch(agentID));
}
boolean repeat;
java.net.InetAddress ret = null;
do {
repeat = false;
try {
ret = agent.whereAreYou();
aeh.goodCall();
} catch(RemoteException ee) {
// Same retry rule as the other methods: a true answer calls the target again, and a false answer
// throws before ret is returned.
if(aeh.handleRemoteException(ee, this, "whereAreYou")) {
repeat = true;
} else {
throw new RemoteException();
}
}
} while(repeat);
return ret;
  }
}
