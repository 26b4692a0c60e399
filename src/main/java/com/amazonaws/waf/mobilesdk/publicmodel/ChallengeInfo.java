package com.amazonaws.waf.mobilesdk.publicmodel;

import com.google.gson.annotations.SerializedName;

/**
 * Challenge parameters with their type, a code and a payload.
 */
public class ChallengeInfo {

	/**
	 * Gson fills this field and challengeType from the JSON keys shown. code and payload have no
	 * annotation, so Gson matches them by field name.
	 */
	@SerializedName("challenge")
	Challenge challenge;

	@SerializedName("challenge_type")
	WAFConfiguration.ChallengeType challengeType;

	int code;
	String payload;

	/**
	 * Gets the challenge.
	 *
	 * @return the challenge
	 */
	public final Challenge getChallenge() {
		return challenge;
	}

	/**
	 * Gets the code.
	 *
	 * @return the code
	 */
	public final int getCode() {
		return code;
	}

	/**
	 * Gets the challenge type.
	 *
	 * @return the challenge type
	 */
	public final WAFConfiguration.ChallengeType getChallengeType() {
		return challengeType;
	}

	/**
	 * Gets the payload.
	 *
	 * @return the payload
	 */
	public final String getPayload() {
		return payload;
	}

	/**
	 * Sets the payload.
	 *
	 * @param payload
	 *            the new payload
	 */
	public final void setPayload(String payload) {
		// payload is the only field with a public setter.
		this.payload = payload;
	}

	/**
	 * Instantiates a new challenge info.
	 */
	ChallengeInfo() {
	}
}
