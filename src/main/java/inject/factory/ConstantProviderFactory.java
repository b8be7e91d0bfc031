package inject.factory;

import inject.Provider;
import inject.Scope;

/** Factory returning a constant provider. */
public final class ConstantProviderFactory implements Provider.Factory {

  public final Provider provider;

  /** @param provider The provider returned for every scope */
  public ConstantProviderFactory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public final Provider getProvider(final Scope scope) {
    return provider;
  }
}
