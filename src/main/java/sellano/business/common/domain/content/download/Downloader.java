package sellano.business.common.domain.content.download;

/** Downloads chapters ahead of reading. */
public interface Downloader {
}
