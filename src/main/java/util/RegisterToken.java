/*
 * Carries a server's registration claim of id, name, creation time, version and a hash token, and
 * checks that claim when it arrives. create stamps the current time and hashes id, name, time and
 * the shared key joined in that order. The checks rebuild the same string and compare the hashes.
 * isVaildToken also requires the token version to start with the expected version, while
 * isVaildTokenIgnorVersion skips that step. Both reject a null address and a timestamp more than
 * 12 hours from now.
 */
package util;

import java.io.Serializable;
import java.net.InetSocketAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RegisterToken implements Serializable{
	private static final Logger Logger = LoggerFactory.getLogger(RegisterToken.class);
	public static final String defaultKey = "REGISTER_TOKEN_KEY_PLACEHOLDER";
	
	private static final long serialVersionUID = 1L;
	
	public final int id;
	public final String name;
	public final Long timeStamp;
	public final String token;// token = hash(id + name + timeStamp + key)
	public final String version;
	
	@Override
	public String toString() {
		// The version field is left out of this text.
		return "RegisterToken [id=" + id + ", name=" + name + ", timeStamp="
				+ timeStamp + ", token=" + token + "]";
	}

	public RegisterToken(int id, String name, Long timeStamp, String token,String version) {
		super();
		this.id = id;
		this.name = name;
		this.timeStamp = timeStamp;
		this.token = token;
		this.version = version;
	}
	
	/**
	 * check if the token from the server is valid
	 * @param token
	 * @param key
	 * @param inetSocketAddress
	 * @param version
	 * @return
	 */
	public static Boolean isVaildToken(final RegisterToken token, final String key,  final InetSocketAddress inetSocketAddress,String version) {
		// Delegates with strict set to true.
		return isVaildToken(token, key, inetSocketAddress, version, true);
	}

	public static Boolean isVaildToken(final RegisterToken token, final String key, final InetSocketAddress inetSocketAddress, final String version, boolean strict) {
		if(inetSocketAddress == null){
			Logger.error("CompareClientIP - inetSocketAddress is null.");
			return false;
		}
		
		//remote端地址
		String ip = inetSocketAddress.getAddress().getHostAddress();
		if(ip == null){
			Logger.error("CompareClientIP - remoteIP is null.");
			return false;
		}
		
		// This is a prefix test: an expected "1.2" accepts a token version "1.2.7", while an empty
		// token version fails.
		if(org.apache.commons.lang3.StringUtils.isEmpty(token.version) ||
				!token.version.startsWith(version)){
			Logger.error("[" + token.name +"]serverId:"+token.id+",version:"+token.version+",message:fail, because version is error.");
			return false;
		}
		
		
		// The join order must match create, otherwise genuine tokens fail the comparison.
		String calcToken = StringUtils.hash(token.id+token.name+token.timeStamp+key);

		// 12 hours is 43,200,000 ms, which fits in an int. The absolute difference means clocks up
		// to 12 hours ahead or behind both pass.
		if(Math.abs(token.timeStamp-System.currentTimeMillis())>(1000*60*60*12)){
			Logger.error("[" + token.name +"]serverId:"+token.id+",version:"+token.version+",message:fail,timeStamp +" + token.timeStamp + "!=" + System.currentTimeMillis() +".");
			return false;
		}
		
		
		return calcToken.equals(token.token);
		
	}//public static Boolean isVaildToken
	
	
	/**
	 * non-strict mode to verify token
	 * @param token
	 * @param key
	 * @param inetSocketAddress
	 * @return
	 */
	public static Boolean isVaildTokenIgnorVersion(final RegisterToken token, final String key, final InetSocketAddress inetSocketAddress) {
		if(inetSocketAddress == null){
			Logger.error("CompareClientIP - inetSocketAddress is null.");
			return false;
		}
		
		//remote端地址
		String ip = inetSocketAddress.getAddress().getHostAddress();
		if(ip == null){
			Logger.error("CompareClientIP - remoteIP is null.");
			return false;
		}
		
		String calcToken = StringUtils.hash(token.id+token.name+token.timeStamp+key);

		if(Math.abs(token.timeStamp-System.currentTimeMillis())>(1000*60*60*12)){
			Logger.error("[" + token.name +"]serverId:"+token.id+",version:"+token.version+",message:fail,timeStamp +" + token.timeStamp + "!=" + System.currentTimeMillis() +".");
			return false;
		}
		
		
		return calcToken.equals(token.token);
		
	}//public static Boolean isVaildTokenIgnorVersion
	
	public static RegisterToken create(int id, String name,String key, String version) {
		long time = System.currentTimeMillis();
		return new RegisterToken(id, name, time, StringUtils.hash(id+name+time+key),version);
	}
	
	public static boolean isLocalIp(String ip) {
		return ip.startsWith("127.0") || ip.startsWith("192.168");
	}
	
	
}
