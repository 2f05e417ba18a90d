/*
 * Extends group loading so that ids prefixed "messscript-" boot the named script through one
 * shared MessBoot.
 */
package demo;

import java.rmi.RemoteException;

import mess.MessBoot;

public class MessGroupAgent extends GroupAgent implements MessGroup {

  MessBoot mb;

  public MessGroupAgent() throws RemoteException {
    super();
  }
  
  public void load(String id, String info) {
    if (id.startsWith("messscript-")) {
      String scriptName = id.substring("messscript-".length());
      log("loading mess script \"" + scriptName + "\"");
      // Created on first need because load runs inside the superclass constructor, before this
      // constructor's body.
      if(mb==null)
	mb = new MessBoot(this);
      mb.boot(scriptName);
    } else {
      super.load(id, info);
    }
  }

}
