/*
 * Checks that a VoiceplaybackRequest reports "no error" on a normal send and a timeout once writes
 * are suspended, then checks the bytes of the packet left in the queue.
 */
package com.ha.facecamera.configserver.pkgs;

import static org.junit.Assert.assertEquals;

import com.ha.facecamera.configserver.ConfigServerConfig;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.DummySession;
import org.junit.Test;

public class VoiceplaybackRequestTest {
	
	@Test
	public void sendsPacketAndTimesOutWhenWritesStall() throws Exception {
		DummySession session = new DummySession();
		ConfigServerConfig cfg = new ConfigServerConfig();
		cfg.expectBandWidth = 512;
		session.setAttribute("KEY_CFG", cfg);
		assertEquals("no error", new VoiceplaybackRequest("hi").sendTo(session, 1, 2, 3));
		// Suspended writes stay in the write queue, so the next send cannot complete.
		session.suspendWrite();
		assertEquals("send data to remote-device timeout", new VoiceplaybackRequest("hi").sendTo(session, 1, 2, 3));
		IoBuffer packet = (IoBuffer)session.getWriteRequestQueue().poll(session).getMessage();
		// The final bytes, 68 69, are the ASCII payload "hi".
		assertEquals("7E 03 02 01 06 00 00 00 02 00 00 00 68 69", packet.getHexDump());
	}

}
