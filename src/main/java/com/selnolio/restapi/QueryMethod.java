/*
 * Chooses the HTTP verb in performQuery and which delegate callback runs.
 */
package com.selnolio.restapi;

public enum QueryMethod {

	Get, Post;
}
