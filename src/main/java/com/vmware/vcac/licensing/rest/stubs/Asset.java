package com.vmware.vcac.licensing.rest.stubs;

public class Asset {

    public String name;
}
