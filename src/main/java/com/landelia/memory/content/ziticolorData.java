/*
 * Holds one cell: its word, its ink as a hex string for Color.parseColor, and a boxed answered
 * flag that ziticolorActivity sets when the matching button is pressed.
 */
package com.landelia.memory.content;

public class ziticolorData {
	public String ziti;
	public String color;
	public Boolean issuccess;
	public ziticolorData(String ziti,String color,Boolean issuccess) {
		this.ziti=ziti;
		this.color=color;
		this.issuccess=issuccess;
	}
	public void setIssuccess(Boolean issuccess) {
		this.issuccess=issuccess;
	}
	public Boolean getIssuccess() {
		return issuccess;
	}
	public void setZiti(String ziti) {
		this.ziti=ziti;
	}
	public void setColor(String color) {
		this.color=color;
	}
	public String getZiti() {
		return ziti;
	}
	public String getColor() {
		return color;
	}
}
