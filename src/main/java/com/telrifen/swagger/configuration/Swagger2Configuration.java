package com.telrifen.swagger.configuration;

import com.telrifen.swagger.context.InitializeDocketBean;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * Registered only when telrifen.swagger.enable is "true"; if the property is absent, neither Swagger
 * 2 nor the docket initializer is created.
 */
@Configuration
@ConditionalOnProperty(prefix="telrifen.swagger",name="enable",havingValue = "true")
@EnableSwagger2
public class Swagger2Configuration {


    @Bean
    public InitializeDocketBean initDocket(){
        return new InitializeDocketBean();
    }
}
