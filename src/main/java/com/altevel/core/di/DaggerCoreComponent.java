/*
 * Builds CoreComponent instances with no dependencies. Both builder().build() and create() make a
 * new CoreComponentImpl on every call, so components are never shared between callers, and the
 * private constructor keeps the outer class from being instantiated.
 */
package com.altevel.core.di;

/**
 * CoreComponent declares no bindings, so the built component holds no state.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static CoreComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {
    }

    public CoreComponent build() {
      return new CoreComponentImpl();
    }
  }

  private static final class CoreComponentImpl implements CoreComponent {
    private final CoreComponentImpl coreComponentImpl = this;

    private CoreComponentImpl() {

    }
  }
}
