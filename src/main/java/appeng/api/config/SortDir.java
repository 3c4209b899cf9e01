/*
 * The two sort directions, ascending and descending.
 */
package appeng.api.config;

public enum SortDir {
	Ascending, Descending
}
