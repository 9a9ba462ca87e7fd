/*
 * Declares an empty final class in this package, with no members.
 */
package com.quamevan.app2.Acts;

public final class activity_last_movie_view$$ExternalSyntheticBackport0 {
}
