/*
 * Registers a ProxyUtil as a Spring bean, so Spring can inject that proxy helper into other
 * components.
 */
package online.alvifen.services.config;

import online.alvifen.services.utils.ProxyUtil;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * mbp增强的自动注入，目前只有代理工具来源于此
 */
@Configuration
public class MbpEnhanceAutoInject {
    /**
     * 代理工具类
     */
    @Bean
    public ProxyUtil proxyUtil(){
        return new ProxyUtil();
    }
}
