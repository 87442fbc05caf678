/*
 * Holds a voice recognition result: an int return code, with match degree, threshold and
 * recognized text kept as Strings, each behind a plain getter and setter.
 */
package com.brinenor.aenterprise.ui.response;

public class VoiceRecognizeResponse {
	/**
	 * Fields are package-private, so same-package code can bypass the accessors. Nothing here
	 * compares matchdegree with threshold.
	 */
	String matchdegree;
	int retCode;
	String threshold;
	String voiceText;
	public String getMatchdegree() {
		return matchdegree;
	}
	public void setMatchdegree(String matchdegree) {
		this.matchdegree = matchdegree;
	}
	public int getRetCode() {
		return retCode;
	}
	public void setRetCode(int retCode) {
		this.retCode = retCode;
	}
	public String getThreshold() {
		return threshold;
	}
	public void setThreshold(String threshold) {
		this.threshold = threshold;
	}
	public String getVoiceText() {
		return voiceText;
	}
	public void setVoiceText(String voiceText) {
		this.voiceText = voiceText;
	}
}
