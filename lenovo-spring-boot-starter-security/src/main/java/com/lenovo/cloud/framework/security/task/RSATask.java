package com.lenovo.cloud.framework.security.task;

import com.lenovo.cloud.framework.security.config.LenovoRSAProperties;
import com.lenovo.cloud.framework.security.service.RSAService;

import jakarta.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Scheduled task for maintaining RSA keys used in encryption and decryption.
 * 
 * This task periodically refreshes the RSA key pair when RSA encryption is enabled.
 * 
 * @see LenovoRSAProperties
 * @see RSAService
 */
@Component
@Slf4j
public class RSATask {

    @Resource
    private RSAService rsaService;

    @Resource
    private LenovoRSAProperties lenovoRsaProperties;

    /**
     * Periodically refresh the RSA key pair, every 12 hours.
     */
    @Scheduled(fixedRate = 43200000L, initialDelay = 43200000L)
    public void refreshKeyPair() {
        // The task runs every 43200000 ms (12 × 3600 × 1000), which is half the 24-hour Redis
        // expiry, so the stored pair is replaced before it lapses. The flag is read on every run.
        if (!lenovoRsaProperties.getEnable()) {
            return;
        }
        try {
            // If a run fails, the current keys stay in use until the next run.
            rsaService.refreshKeyPair();
            log.info("[refreshKeyPair][\u5237\u65b0 RSA \u5bc6\u94a5\u5bf9\u6210\u529f]");
        } catch (Exception e) {
            log.error("[refreshKeyPair][\u5237\u65b0 RSA \u5bc6\u94a5\u5bf9\u5931\u8d25]", e);
        }
    }

}
