/*
 * Plain holder for one stop's name, drawable name and coordinates; the coordinate setters parse
 * decimal strings with Double.valueOf, so a non-numeric string throws NumberFormatException.
 */
package com.lanlalio.bangkoktransit;

public class BTSStop {
	double latitude;
	double longitude;
	String drawable;
	String name;
	
	void setName(String name){
		this.name = name;
	}
	
	void setDrawable(String drawable){
		this.drawable = drawable;
	}
	
	void setLatitude(String latitude){
		this.latitude = Double.valueOf(latitude);
	}
	
	void setLongitude(String longitude){
		this.longitude = Double.valueOf(longitude);
	}
	
	String getName(){
		return name;
	}
	
	String getDrawable(){
		return drawable;
	}
	
	double getLatitude(){
		return latitude;
	}
	
	double getLongitude(){
		return longitude;
	}
}
