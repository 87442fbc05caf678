/*
 * Declares a class with no fields or methods.
 */
package com.brinenor.aenterprise.queue;

public class Queue {
}
