package unnamed;

// The parameter type of DefaultValueFactory's constructor that makes the kind-2 factory.
public final class FactoryToken {
}
