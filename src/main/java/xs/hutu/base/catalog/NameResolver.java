/*
 * Declares a resolver that turns a NameRequest into a name string.
 */
package xs.hutu.base.catalog;

public interface NameResolver {
    String resolveName(NameRequest request);
}
