/*
 * Maps an item entity to its stored value field as is, without using the request context.
 */
package app.image.mapping;

import app.roster.state.RequestContext;

import app.items.ItemEntity;

public final class FieldExtractor implements Mapper<ItemEntity, Object> {
    @Override // app.image.mapping.Mapper
    public final Object map(ItemEntity data, RequestContext requestContext) {
        return data.value;
    }
}
