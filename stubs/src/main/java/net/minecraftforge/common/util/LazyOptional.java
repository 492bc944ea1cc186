// Stand-in for Forge.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    private final NonNullSupplier<T> supplier;

    private LazyOptional(NonNullSupplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(NonNullSupplier<T> instanceSupplier) { return new LazyOptional<>(instanceSupplier); }
    public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }
    public boolean isPresent() { return supplier != null; }

    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    public void ifPresent(NonNullConsumer<? super T> consumer) {
        if (supplier != null) {
            // Calls the supplier on every use, while Forge resolves it once and caches the value.
            consumer.accept(supplier.get());
        }
    }
}
