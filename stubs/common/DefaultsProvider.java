// Stand-in for a part of Firebase (com.google.firebase) under a shortened name, which no registry here
// serves. Only the type datacollection.DataCollectionConfig names.
package common;

public interface DefaultsProvider {
}
