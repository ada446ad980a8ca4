/*
 * Packs four byte-sized fields into one int type code.
 */
package com.ha.tlv;

public class Util {
	
	public static int createType(int sysType, int majorProtocol, int minorProtocol, int messageID) {
		// For example, inputs 1, 2, 3, 6 give 0x01020306.
		return sysType << 24 | majorProtocol << 16 | minorProtocol << 8 | messageID;
	}

}
