/*
 * Runs GraphClientConfig alone in an ApplicationContextRunner with Azure client ID, secret and
 * tenant ID properties. It checks that a GraphServiceClient bean named graphClient exists and that
 * the secret binds to MicrosoftAzureProperties under microsoft.azure.*.
 */
package com.lenovo.cloud.framework.mail.core.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.lenovo.cloud.framework.mail.core.properties.MicrosoftAzureProperties;
import com.microsoft.graph.serviceclient.GraphServiceClient;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class GraphClientConfigTest {

    @Test
    void buildsGraphClientBeanFromSettings() {
        // Only this configuration is loaded, so the client bean and the properties binding must
        // both come from it.
        new ApplicationContextRunner()
                .withConfiguration(AutoConfigurations.of(GraphClientConfig.class))
                .withPropertyValues("microsoft.azure.client-id=11111111-2222-3333-4444-555555555555",
                        "microsoft.azure.client-secret=not-a-secret",
                        "microsoft.azure.tenant-id=00000000-0000-0000-0000-000000000000")
                .run(context -> {
                    assertNotNull(context.getBean("graphClient", GraphServiceClient.class));
                    assertEquals("not-a-secret", context.getBean(MicrosoftAzureProperties.class).getClientSecret());
                });
    }
}
