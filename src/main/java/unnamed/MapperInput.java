package unnamed;

/**
 * Input handed to Mapper.apply.
 */
public interface MapperInput {
}
