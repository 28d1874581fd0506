/*
 * Boots Spring with DeptService and checks that getVoById fills a department's parent and
 * children, and that notNull lookups throw when either is absent. The assertions rely on stored
 * rows in which department 1 is the parent of department 2, and department 2 has two children.
 */
package online.alvifen.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import lombok.Data;
import online.alvifen.services.annotation.DeepSearch;
import online.alvifen.services.annotation.ListDeepSearch;
import online.alvifen.services.exception.ErrorDeepSearchException;
import org.apache.ibatis.annotations.Mapper;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * 嵌套查询测试，parent_id指向上级
 */
@SpringBootTest(classes = {EnhanceServiceTest.class, EnhanceServiceTest.DeptService.class})
@EnableAutoConfiguration
class EnhanceServiceTest {
    /** 部门 */
    @Data
    static class Dept {
        private Long id;
        private Long parentId;
    }

    /** 部门VO，装配上级和下级 */
    @Data
    static class DeptVo {
        private Long parentId;
        /**
         * The copied parentId is passed to DeptService.getById to load the parent row.
         */
        @DeepSearch(field = "parentId", service = DeptService.class, notNull = true)
        private Dept parent;
        /**
         * baseId and targetId are column names, so children are the rows whose parent_id equals
         * the requested id, loaded by their selected id.
         */
        @ListDeepSearch(baseId = "parent_id", targetId = "id", RelaService = DeptService.class,
                targetService = DeptService.class, notNull = true)
        private List<Dept> children;
    }

    /** 部门mapper */
    @Mapper
    interface DeptMapper extends BaseMapper<Dept> {
    }

    /** 部门service */
    static class DeptService extends EnhanceService<DeptMapper, Dept> {
    }

    @Autowired
    private DeptService deptService;

    @Test
    void fillsParentAndChildren() {
        // For id 2, parentId 1 loads department 1, and the parent_id = 2 query returns two ids,
        // giving two children.
        DeptVo vo = deptService.getVoById(2L, DeptVo.class);
        assertEquals(1L, vo.getParent().getId());
        assertEquals(2, vo.getChildren().size());
    }

    @Test
    void notNullWithoutMatchThrows() {
        // Each id must lack a parent or children. Either notNull check throws, so the test does
        // not depend on which field is visited first.
        assertThrows(ErrorDeepSearchException.class, () -> deptService.getVoById(1L, DeptVo.class));
        assertThrows(ErrorDeepSearchException.class, () -> deptService.getVoById(3L, DeptVo.class));
    }
}
