/*
 * Loads an entity by id, copies its same-named properties into a new VO, then fills each VO field
 * annotated for nested lookup by querying service beans obtained through ProxyUtil. A DeepSearch
 * field uses the VO property named by its field attribute as a key and loads one record by it. A
 * ListDeepSearch field selects target ids from a relation service where baseId equals the
 * requested id, then loads those records. Fields marked notNull throw ErrorDeepSearchException
 * when nothing is found.
 */
package online.alvifen.services;

import java.io.Serializable;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;
import online.alvifen.services.annotation.DeepSearch;
import online.alvifen.services.annotation.ListDeepSearch;
import online.alvifen.services.exception.ErrorDeepSearchException;
import online.alvifen.services.utils.ProxyUtil;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * mbp增强的service，可嵌套查询装配VO
 */
public class EnhanceService<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> {
    /**
     * 代理工具类
     */
    @Autowired
    private ProxyUtil proxyUtil;

    /**
     * 按id查出VO并装配注解字段，无则返回null
     */
    public <V> V getVoById(Serializable id, Class<V> voClass) {
        T entity = getById(id);
        if (entity == null) {
            return null;
        }
        V vo = BeanUtils.instantiateClass(voClass);
        // The copy must come before the loop because DeepSearch keys, such as parentId, are read
        // from the VO, not from the entity.
        BeanUtils.copyProperties(entity, vo);
        BeanWrapperImpl wrapper = new BeanWrapperImpl(vo);
        // Only fields declared on voClass itself are scanned, so annotated fields inherited from a
        // superclass are never filled.
        for (var field : voClass.getDeclaredFields()) {
            DeepSearch deep = field.getAnnotation(DeepSearch.class);
            ListDeepSearch list = field.getAnnotation(ListDeepSearch.class);
            Object value;
            boolean missing;
            if (deep != null) {
                Object key = wrapper.getPropertyValue(deep.field());
                // A null key skips the lookup and yields null, which then fails only if notNull is
                // set.
                value = key == null ? null : proxyUtil.getProxy(deep.service()).getById((Serializable) key);
                missing = value == null && deep.notNull();
            } else if (list != null) {
                var ids = proxyUtil.getProxy(list.RelaService())
                        .listObjs(new QueryWrapper<>().select(list.targetId()).eq(list.baseId(), id));
                value = proxyUtil.getProxy(list.targetService()).listByIds(ids);
                // For lists, emptiness is judged by the relation ids, not by the loaded records.
                missing = ids.isEmpty() && list.notNull();
            } else {
                continue;
            }
            if (missing) {
                throw new ErrorDeepSearchException("无结果：" + field.getName());
            }
            wrapper.setPropertyValue(field.getName(), value);
        }
        return vo;
    }
}
