package com.duowan.mobile.media;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import unnamed.NetworkState;

public class IPInfo implements Serializable{
	public static int ISP_AUTO_DETECT = 0;
	public static int ISP_CTL = 1 << 0;
	public static int ISP_CNC = 1 << 1;
	public static int ISP_CNII = 1 << 2;
	public static int ISP_EDU = 1 << 3;
	public static int ISP_WBN = 1 << 4;
	
	private int IP = 0;
	private List<Integer> tcpPorts;	
	private List<Integer> udpPorts;
	private int ispType = IPInfo.ISP_AUTO_DETECT;
	public int usedCount = 0;
	
	public IPInfo(){
		IP = 0;
		tcpPorts = null;
		udpPorts = null;
		usedCount = 0;
	}
	
	public void setIP(int ip){
		IP = ip;
	}
	
	public void setTcpPorts(List<Integer> ports){
		tcpPorts = ports;
	}
	
	public void setUdpPorts(List<Integer> ports){
		udpPorts = ports;
	}
	
	public int getIP(){
		return IP;
	}

	public List<Integer> getTcpPorts(){
		return tcpPorts;
	}
	
	public List<Integer> getUdpPorts(){
		return udpPorts;
	}
	
	public int[] getTcpPortsForJni(){
		int[] result = new int[tcpPorts.size()];
		int i = 0;
		
		for (int p:tcpPorts) {
			result[i++] = p;
		}
		return result;
	}

	public int[] getUdpPortsForJni(){
		int[] result = new int[udpPorts.size()];
		int i = 0;
		
		for (int p:udpPorts) {
			result[i++] = p;
		}
		return result;
	}	
	
	public int getIspType() {
		return ispType;
	}
	
	public void setIspType(int ispType){
		this.ispType = ispType;
	}
	
	public String getLog(){
		return toString();		
	}
	
	@Override
	public String toString() {
		return String.format("%s | Tcp ports: [%s] Udp ports: [%s]", NetworkState.ipToString(IP), 
				tcpPorts == null ? "" : TextUtils.join(", ", tcpPorts),
				udpPorts == null ? "" : TextUtils.join(", ", udpPorts));
	}
}
