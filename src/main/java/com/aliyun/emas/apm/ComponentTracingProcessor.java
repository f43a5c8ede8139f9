/*
 * Wraps component factories so that each named component is created between a ComponentTrace push
 * and pop labelled with its name. Unnamed components pass through unchanged, and the returned list
 * keeps the registrar's order.
 */
package com.aliyun.emas.apm;

import com.aliyun.emas.apm.components.Component;
import com.aliyun.emas.apm.components.ComponentContainer;
import com.aliyun.emas.apm.components.ComponentRegistrar;
import com.aliyun.emas.apm.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class ComponentTracingProcessor implements ComponentRegistrarProcessor {


  /**
   * The finally block pops the trace even when the factory throws, so pushes and pops stay paired.
   */
  private static Object createTraced(String name, Component<?> component, ComponentContainer it) {
    try {
      ComponentTrace.push(name);
      return component.getFactory().create(it);
    } finally {
      ComponentTrace.pop();
    }
  }

  @Override
  public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
    List<Component<?>> components = new ArrayList<>();
    for (Component<?> component : registrar.getComponents()) {

      String name = component.getName();
      if (name != null) {
        // the lambda needs an effectively final reference to the original component
        Component<?> original = component;
        component =
            component.withFactory(
                it -> {
                  return createTraced(name, original, it);
                });
      }

      components.add(component);
    }
    return components;
  }
}
