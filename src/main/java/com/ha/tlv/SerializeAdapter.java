/*
 * Base for messages sent over a MINA IoSession, each carrying a fixed messageID.
 */
package com.ha.tlv;

import org.apache.mina.core.session.IoSession;

public abstract class SerializeAdapter {
	
	protected int messageID;

	public SerializeAdapter(int messageID) {
		this.messageID = messageID;
	}

	public abstract String sendTo(IoSession session, int sysType, int majorProtocol, int minorProtocol) throws Exception;

}
