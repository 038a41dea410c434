/*
 * Registers a Microsoft Graph client as a Spring bean that signs in as an Azure AD application
 * using a client secret. The constructor receives the properties bound under the microsoft.azure
 * prefix. The bean method reads the client ID, tenant ID and secret from those properties and
 * builds a credential from them. It then pairs that credential with the Graph .default scope to
 * create the client.
 */
package com.lenovo.cloud.framework.mail.core.config;

import com.azure.identity.ClientSecretCredential;
import com.azure.identity.ClientSecretCredentialBuilder;
import com.lenovo.cloud.framework.mail.core.constants.MicrosoftGraphConstants;
import com.lenovo.cloud.framework.mail.core.properties.MicrosoftAzureProperties;
import com.microsoft.graph.serviceclient.GraphServiceClient;

import lombok.extern.slf4j.Slf4j;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.Assert;

/**
 * Microsoft Graph API 配置类
 */
@Slf4j
@Configuration
@EnableConfigurationProperties(MicrosoftAzureProperties.class)
public class GraphClientConfig {

    private MicrosoftAzureProperties microsoftAzureProperties;

    /**
     * Spring supplies the properties instance enabled by the class annotation, so the values are
     * bound before the bean method reads them.
     */
    public GraphClientConfig(MicrosoftAzureProperties microsoftAzureProperties) {
        this.microsoftAzureProperties = microsoftAzureProperties;
    }

    /**
     * The bean is named graphClient, so callers can inject it by that name.
     */
    @Bean(name = "graphClient")
    public GraphServiceClient graphServiceClient() {
        log.info("Initializing Microsoft Graph Beta client");

        // These three values are read once, when the bean is created; redirectUri is not used by
        // this credential.
        String clientId = microsoftAzureProperties.getClientId();
        String tenantId = microsoftAzureProperties.getTenantId();
        String clientSecret = microsoftAzureProperties.getClientSecret();

        // Microsoft Graph .default scope
        String[] scopes = new String[]{MicrosoftGraphConstants.Scope.DEFAULT};

        // Configure client secret credential
        ClientSecretCredential credential = new ClientSecretCredentialBuilder()
                .clientId(clientId)
                .tenantId(tenantId)
                .clientSecret(clientSecret)
                .build();

        // Validate credentials
        if (null == scopes || null == credential) {
            log.error("Failed to initialize Microsoft Graph Beta client");
            Assert.notNull(scopes, "Failed to initialize Microsoft Graph Beta client");
            Assert.notNull(credential, "Failed to initialize Microsoft Graph Beta client");
        }

        // Return GraphServiceClient instance
        return new GraphServiceClient(credential, scopes);
    }
}
