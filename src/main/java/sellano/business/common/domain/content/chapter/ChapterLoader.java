package sellano.business.common.domain.content.chapter;

/** Loads a chapter's text. */
public interface ChapterLoader {
}
