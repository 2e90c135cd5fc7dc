/*
 * Provides stateless static helpers for the player's network diagnostics. They classify the active
 * connection as Wi-Fi or 2G/3G/4G, read the DNS servers from system properties by reflection, and
 * find the device's IPv4 address. They also run the system ping command and turn its summary into
 * delay, jitter and packet loss. getActiveIPAddress relies on getNetworkType to choose between
 * Wi-Fi DHCP data and a scan of the network interfaces.
 */
package com.zalsaza.playersdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.zalsaza.playersdk.model.NetworkSpeedInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;

import org.apache.http.conn.util.InetAddressUtils;

public class NetworkUtils {
	public static final int NETWORKTYPE_INVALID = 0;  
	/** 2G网络*/  
	public static final int NETWORKTYPE_2G = 2;  
	/** 3G网络 */  
	public static final int NETWORKTYPE_3G = 3; 
	/** 4G 网络*/
	public static final int NETWORKTYPE_4G = 4;
	/** wifi网络 */  
	public static final int NETWORKTYPE_WIFI = 1;  

	/**
	 * Returns NETWORKTYPE_INVALID when there is no connectivity service or no active network. It
	 * also returns that value for mobile subtypes not listed below and for any other connection
	 * type.
	 */
	public static int getNetworkType(Context context) {  
		int netType = NETWORKTYPE_INVALID;   
		ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);  
		if(connectivityManager==null){  
			return netType;  
		}  
		NetworkInfo networkINfo = connectivityManager.getActiveNetworkInfo();  
		if(networkINfo==null){  
			return netType;  
		}  
		int nType = networkINfo.getType();  
		if(nType==ConnectivityManager.TYPE_WIFI){  
			netType = NETWORKTYPE_WIFI;  
		}else if(nType==ConnectivityManager.TYPE_MOBILE){  
			int sub_type = networkINfo.getSubtype();
			if(sub_type==TelephonyManager.NETWORK_TYPE_GPRS || sub_type==TelephonyManager.NETWORK_TYPE_EDGE
					|| sub_type==TelephonyManager.NETWORK_TYPE_CDMA || sub_type==TelephonyManager.NETWORK_TYPE_1xRTT
					|| sub_type==TelephonyManager.NETWORK_TYPE_IDEN){
				netType = NETWORKTYPE_2G;
			}else if(sub_type==TelephonyManager.NETWORK_TYPE_UMTS || sub_type==TelephonyManager.NETWORK_TYPE_HSDPA
					|| sub_type==TelephonyManager.NETWORK_TYPE_HSPA || sub_type==TelephonyManager.NETWORK_TYPE_EVDO_A
					|| sub_type==TelephonyManager.NETWORK_TYPE_EVDO_0 || sub_type==TelephonyManager.NETWORK_TYPE_EVDO_B
					|| sub_type==TelephonyManager.NETWORK_TYPE_HSUPA || sub_type==TelephonyManager.NETWORK_TYPE_HSPAP
					|| sub_type==TelephonyManager.NETWORK_TYPE_EHRPD){
				netType = NETWORKTYPE_3G;
			}else if(sub_type==TelephonyManager.NETWORK_TYPE_LTE){
				netType = NETWORKTYPE_4G;
			}
		}  
		return netType;    
	} 
	/**
	 * Reads net.dns1 and then net.dns2 through android.os.SystemProperties.get, called by
	 * reflection. The list holds zero to two entries, in key order.
	 */
	public static ArrayList<String> getActiveDNSAddresses(){

		Class<?> SystemPropertiesClass = null;
		try {
			SystemPropertiesClass = Class.forName("android.os.SystemProperties");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
		}
		Method SystemProperties_get = null;
		try {
			SystemProperties_get = SystemPropertiesClass.getMethod("get", String.class);
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		}
		ArrayList<String> currenaddress=new ArrayList<String>();

		String dns1Key="net.dns1";
		String dns2Key="net.dns2";
		String[] dnsKeys=new String[]{dns1Key,dns2Key};

		for(String key:dnsKeys){
			String dns = null;
			try {
				// An exception from invoke is printed, and that key is then left out of the list.
				dns = (String)SystemProperties_get.invoke(null, key);
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}

			if(dns!=null&&!"".equals(dns)&&!currenaddress.contains(dns)){
				currenaddress.add(dns);
			}
		}
		return currenaddress;
	}
	/**
	 * On Wi-Fi, this returns the DHCP-assigned address. Otherwise it returns the first
	 * non-loopback IPv4 address found on any interface, or null if there is none or the
	 * enumeration throws.
	 */
	public static String getActiveIPAddress(Context mContext){
		String ipaddress=null;

		int netType=getNetworkType(mContext);
		if(netType==NETWORKTYPE_WIFI){
			WifiManager my_wifiManager=(WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
			DhcpInfo dhcpInfo=my_wifiManager.getDhcpInfo();
			ipaddress=getIpAddress(dhcpInfo.ipAddress);

		}else{
			try {
				for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
					NetworkInterface networkInterface = en.nextElement();
					for (Enumeration<InetAddress> enIpAddr = networkInterface.getInetAddresses(); enIpAddr.hasMoreElements();) {
						InetAddress inetAddress = enIpAddr.nextElement();
						// The isIPv4Address check passes over IPv6 addresses.
						if (!inetAddress.isLoopbackAddress() && InetAddressUtils.isIPv4Address(inetAddress.getHostAddress())) {
							ipaddress=inetAddress.getHostAddress().toString();
							return ipaddress;
						}
					}
				}
			}
			catch (SocketException ex){
				android.util.Log.e("", "getLocalIpAddress fail");
			}
			return null;
		}

		return ipaddress;
	}
	/**
	 * DhcpInfo holds the first octet in the lowest byte, so 0x0101A8C0 becomes 192.168.1.1.
	 */
	private static String getIpAddress(int ipAdress){
		return (ipAdress & 0xFF) + "." + ((ipAdress >> 8) & 0xFF) + "."
		+ ((ipAdress >> 16) & 0xFF) + "." + (ipAdress >> 24 & 0xFF);
	}


	/**
	 * Runs "ping -c 5 <addr>" and parses its summary. It returns null for an empty address, for an
	 * address starting with "-", or on any exception. Otherwise it returns an info object in which
	 * any field not found in the output keeps its default.
	 */
	public static NetworkSpeedInfo getNetworkSpeedInfo(String pingAddr) {
		NetworkSpeedInfo networkInfo = null;
		if(!"".equals(pingAddr)){

			int nCycle = 5;
			networkInfo = new NetworkSpeedInfo();
			networkInfo.setIp(pingAddr);
			String[] cmd = new String[] { "ping", "-c", String.valueOf(nCycle), String.valueOf(pingAddr) };

			try {
				// An address starting with "-" is rejected so that ping never reads it as an
				// option.
				if (cmd[3].startsWith("-")) {
					android.util.Log.e("", "get network info error");
					return null;
				}
				Process p = Runtime.getRuntime().exec(cmd);          
				BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream())); 
				String line = null;

				while ((line = br.readLine()) != null) { 

					// For "5 received, 20% packet loss", the loss begins 10 characters after
					// "received" (past "received, ") and ends at "%", which gives 20.
					if(line.contains("packet loss")){
						int i = line.indexOf("received");   
						int j = line.indexOf("%");
						networkInfo.setPacketloss(Integer.parseInt(line.substring(i + 10, j)));
					}

					// The 23 characters cut from the front are "rtt min/avg/max/mdev = " and the 3
					// cut from the end are " ms". For "10.1/20.4/30.6/5.2", delay is round(20.4) =
					// 20 and jitter is round(30.6) − round(10.1) = 21, meaning max minus min
					// rather than mdev.
					if(line.contains("avg") && line.contains("min") && line.contains("max")){
						String [] strs = line.substring(23, line.length() - 3).split("/");
						networkInfo.setDelay(Math.round(Float.parseFloat(strs[1])));
						networkInfo.setJitter(Math.round(Float.parseFloat(strs[2])) - Math.round(Float.parseFloat(strs[0])));
					}

				}

				android.util.Log.i("", "pingAddr=" + pingAddr + ",delay=" + networkInfo.getDelay() + ",jitter=" + networkInfo.getJitter()
						+ ",packetloss=" + networkInfo.getPacketloss()); 
				return networkInfo;

			} catch (Exception e) {
				android.util.Log.e("", "get network info error");
				return null;
			} 
		}

		// This line is reached only for an empty address, so it returns null.
		return networkInfo;
	}

}
