// Stand-in: HR data access, saved objects kept in memory.
package kd.hr.hbp.business.servicehelper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;

public class HRBaseServiceHelper {

    private static final Map<String, List<DynamicObject>> SAVED = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong();

    private final List<DynamicObject> saved;

    public HRBaseServiceHelper(String entityName) {
        saved = SAVED.computeIfAbsent(entityName, name -> new CopyOnWriteArrayList<>());
    }

    public void saveOne(DynamicObject object) {
        if (object.getLong("id") == 0L) {
            object.set("id", IDS.incrementAndGet());
            saved.add(object);
        }
    }

    public List<DynamicObject> query(String field, Object value) {
        return saved.stream().filter(object -> value.equals(object.get(field))).collect(Collectors.toList());
    }
}
