/*
 * Builds a voice-playback message from a text string, writes it to a MINA session, then waits for
 * a time scaled to its size and reports the result as a string.
 */
package com.ha.facecamera.configserver.pkgs;

import com.ha.facecamera.configserver.ConfigServerConfig;
import com.ha.tlv.SerializeAdapter;
import com.ha.tlv.Util;

import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.future.WriteFuture;
import org.apache.mina.core.session.IoSession;

public class VoiceplaybackRequest extends SerializeAdapter {
	
	private String text;

	public VoiceplaybackRequest(String text) {
		super(0x7e);
		this.text = text;
	}

	@Override
	public String sendTo(IoSession session, int sysType, int majorProtocol, int minorProtocol) throws Exception {
		byte[] texts = text.getBytes(StandardCharsets.UTF_8);
		// Counts the 4-byte text-length prefix plus the UTF-8 bytes, so "hi" gives 6; the 8 extra
		// allocated bytes hold the type word and length field.
		int dataLen = 4 + texts.length;
		IoBuffer buffer = IoBuffer.allocate(8 + dataLen);
		// Integers go out little-endian: the packed type word, the length field, then the text's byte count before the text.
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		buffer.putInt(Util.createType(sysType, majorProtocol, minorProtocol, messageID));
		buffer.putInt(dataLen);
		buffer.putInt(texts.length);
		buffer.put(texts);
		// Without the flip, the write would start at the end of the data.
		buffer.flip();
		WriteFuture wf = session.write(buffer);
		// Integer seconds: a 14-byte buffer at bandwidth 1000 waits 0+1 = 1 second; "KEY_CFG" must
		// hold a ConfigServerConfig.
		if (wf.await(buffer.capacity() / ((ConfigServerConfig)session.getAttribute("KEY_CFG")).expectBandWidth + 1, TimeUnit.SECONDS) && wf.isWritten()) {
			return "no error";
		} else {
			return "send data to remote-device timeout";
		}
	}

}
