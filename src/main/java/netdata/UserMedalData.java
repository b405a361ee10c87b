/*
 * A serializable medal record made of four public fields; equals and hashCode both use exactly
 * those four fields, so two records with identical values match in hash-based collections.
 */
package netdata;

import java.io.Serializable;

public class UserMedalData implements Serializable
{
	private static final long serialVersionUID = -1091548635946974979L;
	public int medalLine; 
	public int medalIndex;
	public long expiredTime;
	public int extraValue;
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		UserMedalData other = (UserMedalData) obj;
		if (extraValue != other.extraValue)
			return false;
		if (expiredTime != other.expiredTime)
			return false;
		if (medalIndex != other.medalIndex)
			return false;
		if (medalLine != other.medalLine)
			return false;
		return true;
	}
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = medalLine;
		result = prime * result + medalIndex;
		// Folds the 64-bit expiry into an int by XORing its high and low halves, so both halves
		// affect the hash.
		result = prime * result + (int) (expiredTime ^ (expiredTime >>> 32));
		result = prime * result + extraValue;
		return result;
	}
	
}
