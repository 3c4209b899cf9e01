/*
 * The two sort keys: by name or by size.
 */
package appeng.api.config;

public enum SortOrder {
	Name, Size
}
