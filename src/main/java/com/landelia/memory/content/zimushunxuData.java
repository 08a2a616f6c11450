/*
 * Holds one tile's letter string, read when binding and when checking taps.
 */
package com.landelia.memory.content;

public class zimushunxuData {
	public String zimu;
	public zimushunxuData(String zimu) {
		this.zimu=zimu;
	}
	public void setZimu(String zimu) {
		this.zimu=zimu;
	}
	public String getZimu() {
		return zimu;
	}
}
