package com.brinenor.aenterprise.bean;

/**
 * A schema entry of a real-estate matter; no field of it is read by the app.
 */
public class Schema {
}
