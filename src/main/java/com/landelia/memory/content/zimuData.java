/*
 * Holds one letter entry: zimu1 is set by the constructor, zimu2 stays null until setZimu2 runs,
 * and both indexes start at 0; all fields are also public.
 */
package com.landelia.memory.content;

public class zimuData {
	public String zimu1;
	public String zimu2;
	public int index1;
	public int index2;
	public zimuData(String zimu) {
		zimu1=zimu;
	}
	public void setIndex1(int index) {
		index1=index;
	}
	public void setIndex2(int index) {
		index2=index;
	}
	public void setZimu1(String zimu) {
		zimu1=zimu;
	}
	public void setZimu2(String zimu) {
		zimu2=zimu;
	}
	public int getIndex1() {
		return index1;
	}
	public int getIndex2() {
		return index2;
	}
	public String getZimu1() {
		return zimu1;
	}
	public String getZimu2() {
		return zimu2;
	}
}
