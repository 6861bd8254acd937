/*
 * Generic holder for one page of results: total counts every match, page and limit describe the
 * slice, and list holds only that slice's rows; in the lit test total is 3 while list has 2.
 */
package com.cyrefen.tools.lit.DTO;

import java.util.List;

public class PageDto<T> {
    private Long total;
    private Long page;
    private Long limit;
    private List<T> list;

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public Long getPage() {
        return page;
    }

    public void setPage(Long page) {
        this.page = page;
    }

    public Long getLimit() {
        return limit;
    }

    public void setLimit(Long limit) {
        this.limit = limit;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
