/*
 * After all singletons exist, collects each @SwaggerGroup bean's package name and class-level
 * request paths keyed by group value, then builds one KDocket per group from them. Linked maps and
 * sets keep first-seen order and drop duplicate packages or paths.
 */
package com.telrifen.swagger.context;

import com.telrifen.swagger.annotation.SwaggerGroup;
import com.telrifen.swagger.plugins.KDocket;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.aop.support.AopUtils;
import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Registers one KDocket bean for each @SwaggerGroup value, named after the group, before Springfox
 * reads the dockets.
 */
public class InitializeDocketBean implements SmartInitializingSingleton {

    @Autowired
    private ConfigurableApplicationContext context;

    @Override
    public void afterSingletonsInstantiated() {
        Map<String, Set<String>> packages = new LinkedHashMap<>();
        Map<String, Set<String>> paths = new LinkedHashMap<>();
        for (Object bean : context.getBeansWithAnnotation(SwaggerGroup.class).values()) {
            // Proxied beans are unwrapped to their real class so the annotations on it are found.
            Class<?> type = AopUtils.getTargetClass(bean);
            String group = AnnotationUtils.findAnnotation(type, SwaggerGroup.class).value();
            packages.computeIfAbsent(group, name -> new LinkedHashSet<>()).add(type.getPackage().getName());
            Set<String> groupPaths = paths.computeIfAbsent(group, name -> new LinkedHashSet<>());
            RequestMapping mapping = AnnotationUtils.findAnnotation(type, RequestMapping.class);
            if (mapping == null || mapping.path().length == 0) {
                groupPaths.add("/**");
            } else {
                for (String path : mapping.path()) {
                    groupPaths.add(path + "/**");
                }
            }
        }
        // The paths map gets the same group keys as the packages map in the loop, so the lookup
        // here never returns null.
        packages.forEach((group, names) -> context.getBeanFactory().registerSingleton(group,
                new KDocket(group, names.toArray(new String[0]), paths.get(group).toArray(new String[0]))));
    }
}
