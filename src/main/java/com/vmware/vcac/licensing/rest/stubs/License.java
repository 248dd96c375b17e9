package com.vmware.vcac.licensing.rest.stubs;

public class License {

    public String serialKey;
}
