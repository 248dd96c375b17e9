package com.vmware.vcac.platform.rest.client.services;

import com.vmware.vcac.platform.rest.client.RestClient;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestTemplate;

/** Stand-in for the platform's base service. */
public abstract class AbstractService {

    private final RestClient restClient;

    protected AbstractService(RestClient restClient) {
        this.restClient = restClient;
    }

    protected RestClient getRestClient() {
        return restClient;
    }

    protected RestTemplate getRestTemplate() {
        return restClient.getRestTemplate();
    }

    protected <T> T get(String path, Class<T> type) {
        return getRestTemplate().getForObject(restClient.appendToRoot(path), type);
    }

    protected <T> T get(String path, Pageable pageable, ParameterizedTypeReference<T> type) {
        String url = restClient.appendToRoot(path) + "?page=" + pageable.getPageNumber() + "&size=" + pageable.getPageSize();
        return getRestTemplate().exchange(url, HttpMethod.GET, null, type).getBody();
    }

    protected void post(String path, Object body) {
        getRestTemplate().postForLocation(restClient.appendToRoot(path), body);
    }

    protected void delete(String path) {
        getRestTemplate().delete(restClient.appendToRoot(path));
    }
}
