package com.vmware.vcac.platform.rest.client;

import org.springframework.web.client.RestTemplate;

/** Stand-in for the platform's REST client. */
public class RestClient {

    private final String root;
    private final RestTemplate restTemplate = new RestTemplate();

    public RestClient(String root) {
        this.root = root;
    }

    public String appendToRoot(String path) {
        return root + path;
    }

    public RestTemplate getRestTemplate() {
        return restTemplate;
    }
}
