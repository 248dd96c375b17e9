package com.vmware.vcac.licensing.rest.stubs;

public class SerialKeyInfo {

    public String serialKey;
}
