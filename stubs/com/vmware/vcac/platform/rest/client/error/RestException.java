package com.vmware.vcac.platform.rest.client.error;

/** Stand-in for the platform's REST error. */
public class RestException extends RuntimeException {
}
