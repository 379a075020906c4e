package xs.hutu.base.catalog;

import com.google.common.base.Optional;

import java.util.List;

/**
 * Returns tag names as plain strings, wrapped in a Optional.
 */
public interface TagListSource {
    Optional<List<String>> listTags();
}
