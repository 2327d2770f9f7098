package codec;

import java.util.List;

/** Resolves the list of resources for a name. */
public interface ResourceResolver {
    List resolveResources(String name, boolean secure, boolean tunneling) throws ResolveException;
}
