/*
 * Holds a settings value, expectBandWidth, as a public mutable field.
 */
package com.ha.facecamera.configserver;

public class ConfigServerConfig {
	
	public int expectBandWidth;

}
